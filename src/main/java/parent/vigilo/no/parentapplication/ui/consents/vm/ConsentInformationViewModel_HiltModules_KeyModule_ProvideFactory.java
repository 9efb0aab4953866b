/*
 * Turns KeyModule.provide into a Dagger Factory of Boolean, giving the activity-retained key set
 * its entry for ConsentInformationViewModel. The factory is stateless, so create always returns
 * the single InstanceHolder instance. get wraps the true from provide in a Boolean.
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
public final class ConsentInformationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentInformationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegating to the module method keeps this factory's result in step with KeyModule.provide.
    return ConsentInformationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ConsentInformationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentInformationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
