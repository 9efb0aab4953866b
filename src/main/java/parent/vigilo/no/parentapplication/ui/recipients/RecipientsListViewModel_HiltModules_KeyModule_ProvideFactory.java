/*
 * Supplies the Boolean for RecipientsListViewModel's key-set entry through the Factory interface.
 * get and provide both delegate to KeyModule.provide, so the value is always true. create returns
 * one shared, stateless instance.
 */
package parent.vigilo.no.parentapplication.ui.recipients;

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
public final class RecipientsListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RecipientsListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call instead of allocating a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecipientsListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The instance is created only when create first loads InstanceHolder. JVM class
     * initialization happens once, so concurrent callers share this single object.
     */
    private static final RecipientsListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecipientsListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
