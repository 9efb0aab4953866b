/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, and its metadata records the
 * HiltViewModelMap.KeySet qualifier. The factory holds no state, so one shared instance from
 * create() serves all callers.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MessageThreadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true returned by provide() into a Boolean.
    return provide();
  }

  public static MessageThreadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module method, so any change to KeyModule.provide() changes what this
    // factory returns.
    return MessageThreadViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MessageThreadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MessageThreadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
