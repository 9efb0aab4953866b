/*
 * Registers AllergyWebViewViewModel with Hilt's ViewModel support through two modules, each keyed
 * by the ViewModel class with a lazy class key.
 */
package parent.vigilo.no.parentapplication.ui.allergies.vm;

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
    topLevelClass = AllergyWebViewViewModel.class
)
public final class AllergyWebViewViewModel_HiltModules {
  /**
   * Adds a true entry to the key-set map in the activity-retained component, which marks this
   * class as one Hilt can create.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(AllergyWebViewViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the ViewModel, as a ViewModel, into the map the ViewModel component uses to construct
   * it.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(AllergyWebViewViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AllergyWebViewViewModel vm);
  }
}
