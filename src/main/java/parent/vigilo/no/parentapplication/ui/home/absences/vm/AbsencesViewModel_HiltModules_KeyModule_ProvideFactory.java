/*
 * Lets Dagger get the KeyModule flag as a Boolean; get() delegates to provide(), which forwards to
 * AbsencesViewModel_HiltModules.KeyModule.provide() and so always yields true.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AbsencesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true into the Boolean that Factory requires.
    return provide();
  }

  public static AbsencesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AbsencesViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * A single factory instance that create() always returns, set up lazily by class
     * initialization.
     */
    private static final AbsencesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AbsencesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
