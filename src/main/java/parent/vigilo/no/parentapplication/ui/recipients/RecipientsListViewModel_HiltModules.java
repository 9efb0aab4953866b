/*
 * Declares two Hilt modules for RecipientsListViewModel. BindsModule, in ViewModelComponent, adds
 * the view model to the ViewModel map under its class key, so Hilt's view model factory can create
 * it. KeyModule, in ActivityRetainedComponent, puts the same key with the value true into the Hilt
 * key set, which marks the class as one Hilt builds.
 */
package parent.vigilo.no.parentapplication.ui.recipients;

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
    topLevelClass = RecipientsListViewModel.class
)
public final class RecipientsListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds exposes the injected RecipientsListViewModel as a ViewModel map value with no extra
     * code. LazyClassKey delays loading the key's class until the map is read.
     */
    @Binds
    @IntoMap
    @LazyClassKey(RecipientsListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RecipientsListViewModel vm);
  }

  /**
   * Installed in ActivityRetainedComponent, where the activity reads the key set.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    // Registers the ViewModel's key in the Hilt ViewModel key set.
    @Provides
    @IntoMap
    @LazyClassKey(RecipientsListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The key's presence is what registers the view model. The value is constant.
      return true;
    }
  }
}
