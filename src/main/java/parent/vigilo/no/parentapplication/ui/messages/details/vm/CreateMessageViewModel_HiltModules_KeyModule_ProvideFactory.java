/*
 * Supplies the Boolean from KeyModule.provide as a Factory under the HiltViewModelMap.KeySet
 * qualifier. create always returns one shared instance, kept in a nested holder class that the JVM
 * initialises only on the first call to create. get forwards to provide, and provide forwards to
 * KeyModule.provide, so every call yields true.
 */
package parent.vigilo.no.parentapplication.ui.messages.details.vm;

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
public final class CreateMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CreateMessageViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateMessageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CreateMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
