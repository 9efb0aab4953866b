/*
 * Registers AbsenceThreadViewModel with Hilt's view-model lookup in two parts. KeyModule adds the
 * class to a key set in the activity-retained component. BindsModule maps the same class key to
 * the injected view model in the view-model component.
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
    topLevelClass = AbsenceThreadViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AbsenceThreadViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AbsenceThreadViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean value itself carries no information; what matters is that an entry keyed by
      // this class appears in the key set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AbsenceThreadViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AbsenceThreadViewModel vm);
  }
}
