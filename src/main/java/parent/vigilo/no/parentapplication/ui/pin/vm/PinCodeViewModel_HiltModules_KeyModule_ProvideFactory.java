/*
 * Supplies KeyModule's true marker to the graph. get and provide both forward to
 * KeyModule.provide. create hands back one shared instance held in a nested holder class, which is
 * fine because the factory keeps no state.
 */
package parent.vigilo.no.parentapplication.ui.pin.vm;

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
public final class PinCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The boolean from provide is autoboxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static PinCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PinCodeViewModel_HiltModules.KeyModule.provide();
  }

  // The holder is initialised on its first use from create, and the JVM makes that initialisation
  // happen once even under concurrent calls.
  private static final class InstanceHolder {
    private static final PinCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PinCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
