/*
 * Registers AbsenceTabViewModel with Hilt's view-model lookup in two parts. BindsModule binds the
 * view model into the ViewModelComponent's ViewModel map under its class key. KeyModule adds the
 * same class key to the key set in ActivityRetainedComponent, which marks the class as one Hilt
 * can create.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences;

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
    topLevelClass = AbsenceTabViewModel.class
)
public final class AbsenceTabViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AbsenceTabViewModel.class)
    public abstract ViewModel binds(AbsenceTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AbsenceTabViewModel.class)
    public static boolean provide() {
      // The value is always true; only the class key matters for the key set.
      return true;
    }
  }
}
