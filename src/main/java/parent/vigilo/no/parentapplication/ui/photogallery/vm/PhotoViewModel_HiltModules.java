/*
 * Registers PhotoViewModel for Hilt's ViewModel lookup. BindsModule puts it in the class-keyed
 * ViewModel map. KeyModule, installed in the activity-retained component, records the same class
 * in the map qualified by HiltViewModelMap.KeySet.
 */
package parent.vigilo.no.parentapplication.ui.photogallery.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = PhotoViewModel.class
)
public final class PhotoViewModel_HiltModules {
  /**
   * Binds PhotoViewModel into the ViewModel map under its class key, within the ViewModel
   * component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Has no body; the component reuses its existing way of building PhotoViewModel and exposes
     * the result as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PhotoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhotoViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Uses the same LazyClassKey as BindsModule, so both entries refer to PhotoViewModel.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PhotoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true; the entry is told apart only by its class key.
      return true;
    }
  }
}
