/*
 * Registers CreateAbsenceViewModel with Hilt's view model support through two Dagger modules.
 * BindsModule puts the view model into a class-keyed map of ViewModel bindings in
 * ViewModelComponent, and KeyModule adds the same class key to a key set in
 * ActivityRetainedComponent. Both keys must name the same class so that the key set and the map
 * agree.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = CreateAbsenceViewModel.class
)
public final class CreateAbsenceViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(CreateAbsenceViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CreateAbsenceViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(CreateAbsenceViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
