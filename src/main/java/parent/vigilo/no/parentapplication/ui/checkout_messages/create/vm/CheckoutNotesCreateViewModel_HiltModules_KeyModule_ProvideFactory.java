/*
 * Supplies the key-set marker for CheckoutNotesCreateViewModel through a stateless singleton
 * factory that forwards to KeyModule.provide, which returns true.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CheckoutNotesCreateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckoutNotesCreateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so one shared instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutNotesCreateViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is loaded on first access to INSTANCE, so the singleton is built lazily
   * without locking.
   */
  private static final class InstanceHolder {
    private static final CheckoutNotesCreateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutNotesCreateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
