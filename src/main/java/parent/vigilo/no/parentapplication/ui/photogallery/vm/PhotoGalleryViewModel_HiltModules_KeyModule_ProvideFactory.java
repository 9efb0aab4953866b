/*
 * Exposes KeyModule.provide as a Factory of Boolean, carrying the HiltViewModelMap.KeySet
 * qualifier. create returns one shared instance, and get boxes the true result on every call.
 */
package parent.vigilo.no.parentapplication.ui.photogallery.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to the module's static method, so the value always comes from KeyModule and is never
   * stored here.
   */
  public static boolean provide() {
    return PhotoGalleryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoGalleryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
