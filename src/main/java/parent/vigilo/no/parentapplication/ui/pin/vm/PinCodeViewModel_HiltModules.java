/*
 * Registers PinCodeViewModel with Hilt's view-model lookup in two parts. BindsModule, in the
 * ViewModel component, maps the class key to the view model as a ViewModel. KeyModule, in the
 * activity-retained component, adds the same class key with the value true to the key set. Hilt's
 * view-model factory uses that key set to tell whether it can build a requested class.
 */
package parent.vigilo.no.parentapplication.ui.pin.vm;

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
    topLevelClass = PinCodeViewModel.class
)
public final class PinCodeViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(PinCodeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PinCodeViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(PinCodeViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
