/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so the activity-retained key set can get
 * its entry for ConsentDetailsViewModel. The factory holds no state, so every create call returns
 * the single instance from InstanceHolder. get autoboxes the constant true that provide returns.
 */
package parent.vigilo.no.parentapplication.ui.consents.details.viewmodel;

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
public final class ConsentDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConsentDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // The value comes from the module method rather than a literal, so this factory always returns
    // whatever KeyModule.provide returns.
    return ConsentDetailsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ConsentDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConsentDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
