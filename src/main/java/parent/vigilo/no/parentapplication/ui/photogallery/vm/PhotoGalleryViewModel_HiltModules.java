/*
 * Registers PhotoGalleryViewModel with Hilt's ViewModel lookup in two parts. BindsModule adds it
 * to the class-keyed ViewModel map. KeyModule, installed in the activity-retained component, adds
 * the same class key to the map qualified by HiltViewModelMap.KeySet.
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
    topLevelClass = PhotoGalleryViewModel.class
)
public final class PhotoGalleryViewModel_HiltModules {
  /**
   * Puts PhotoGalleryViewModel into the ViewModel map keyed by its class. The map lives in
   * the ViewModel component.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * The abstract method has no body, so the component returns the PhotoGalleryViewModel it can
     * already build, typed as ViewModel.
     */
    @Binds
    @IntoMap
    @LazyClassKey(PhotoGalleryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PhotoGalleryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * LazyClassKey matches the key that BindsModule uses, so both maps name the same class.
     */
    @Provides
    @IntoMap
    @LazyClassKey(PhotoGalleryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is always true; only the class key varies between entries.
      return true;
    }
  }
}
