/*
 * Wraps KeyModule.provide as a Boolean factory with the KeySet qualifier. One instance is shared
 * through create, and get returns the same true value each time.
 */
package parent.vigilo.no.parentapplication.ui.photogallery.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PhotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PhotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Calls the module directly, so any change to KeyModule.provide is reflected here.
   */
  public static boolean provide() {
    return PhotoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PhotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
