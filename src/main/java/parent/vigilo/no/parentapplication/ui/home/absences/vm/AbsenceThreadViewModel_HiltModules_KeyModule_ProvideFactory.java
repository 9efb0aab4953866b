/*
 * Supplies the constant from KeyModule.provide as a boxed Boolean through Dagger's Factory
 * interface. The factory holds no state, so one shared instance serves every caller.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm;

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
public final class AbsenceThreadViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AbsenceThreadViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the same instance, which the holder creates when it is first used.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AbsenceThreadViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder's static field is initialised only when the class is first loaded, so the
     * instance is created lazily, and the JVM's class initialisation makes this thread-safe
     * without explicit locking.
     */
    private static final AbsenceThreadViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AbsenceThreadViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
