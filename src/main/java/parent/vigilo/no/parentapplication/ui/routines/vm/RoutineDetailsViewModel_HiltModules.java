/*
 * Registers RoutineDetailsViewModel with Hilt's view model lookup through two modules that share
 * the same lazy class key. BindsModule, installed in the view model component, puts the instance
 * into the ViewModel map. KeyModule, installed in the activity-retained component, adds a true
 * entry to the key set that marks the class as available.
 */
package parent.vigilo.no.parentapplication.ui.routines.vm;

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
    topLevelClass = RoutineDetailsViewModel.class
)
public final class RoutineDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(RoutineDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RoutineDetailsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(RoutineDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
