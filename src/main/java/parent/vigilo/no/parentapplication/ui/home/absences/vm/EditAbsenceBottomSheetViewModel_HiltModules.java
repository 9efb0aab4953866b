/*
 * Registers EditAbsenceBottomSheetViewModel with Hilt's view-model lookup. KeyModule places the
 * class in a key set within the activity-retained component. BindsModule maps the same
 * LazyClassKey to the injected view model within the view-model component, so the two entries
 * refer to one class.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = EditAbsenceBottomSheetViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditAbsenceBottomSheetViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(EditAbsenceBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of this entry under the class key matters; the value true carries no
      // other meaning.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(EditAbsenceBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EditAbsenceBottomSheetViewModel vm);
  }
}
