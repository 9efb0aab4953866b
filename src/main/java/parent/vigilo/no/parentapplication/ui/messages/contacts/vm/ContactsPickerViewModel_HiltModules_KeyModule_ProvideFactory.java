/*
 * Supplies the key set marker for ContactsPickerViewModel as a Boolean Factory by delegating to
 * KeyModule.provide, which always returns true. create always hands out the same shared instance.
 */
package parent.vigilo.no.parentapplication.ui.messages.contacts.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactsPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContactsPickerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContactsPickerViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built on the first use of create, and JVM class initialization makes
  // that single construction thread safe without locks.
  private static final class InstanceHolder {
    private static final ContactsPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContactsPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
