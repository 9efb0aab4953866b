/*
 * Adapts KeyModule.provide to Dagger's Factory of Boolean, supplying the key-set entry for
 * ConsentFormsViewModel. The factory carries no fields, so create always hands back the one
 * instance from InstanceHolder. Every get call returns true, boxed from the module's primitive
 * result.
 */
package parent.vigilo.no.parentapplication.ui.consents.vm;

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
    "KotlinInternalInJava"
})
public final class ConsentFormsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentFormsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConsentFormsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Holding the instance in a nested class defers its creation until create is first called.
     */
    private static final ConsentFormsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentFormsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
