/*
 * Supplies the KeyModule flag as a Factory<Boolean>. Both get and provide delegate to
 * KeyModule.provide, so every call yields true.
 */
package parent.vigilo.no.parentapplication.ui.checkout_messages.list.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckoutNotesListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CheckoutNotesListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CheckoutNotesListViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class: the single stateless instance is created on the first create call, and class
  // initialisation makes that creation thread-safe.
  private static final class InstanceHolder {
    private static final CheckoutNotesListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CheckoutNotesListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
