/*
 * Declares two Hilt modules for PostDetailsViewModel. BindsModule, installed in
 * ViewModelComponent, adds the view model to the map of ViewModel bindings keyed by its class.
 * KeyModule, installed in ActivityRetainedComponent, adds the same class key with the value true
 * to the key set that marks which view models Hilt can create.
 */
package parent.vigilo.no.parentapplication.ui.posts.vm;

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
    topLevelClass = PostDetailsViewModel.class
)
public final class PostDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds returns its argument typed as ViewModel, so the map entry reuses
     * PostDetailsViewModel's own injected construction. LazyClassKey lets the key name the class
     * without loading it until the map is read.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PostDetailsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PostDetailsViewModel vm);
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
    @LazyClassKey(PostDetailsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key in the set matters. The value is always true.
      return true;
    }
  }
}
