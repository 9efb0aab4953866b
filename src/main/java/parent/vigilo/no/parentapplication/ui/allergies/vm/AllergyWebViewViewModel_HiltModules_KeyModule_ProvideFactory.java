/*
 * Factory that supplies the key-set flag for AllergyWebViewViewModel by delegating to
 * KeyModule.provide, which returns true.
 */
package parent.vigilo.no.parentapplication.ui.allergies.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AllergyWebViewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllergyWebViewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so every caller gets the same instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllergyWebViewViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized only when create first touches it, and class initialization builds
   * INSTANCE exactly once.
   */
  private static final class InstanceHolder {
    private static final AllergyWebViewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllergyWebViewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
