/*
 * Exposes KeyModule's key-set entry as a Factory of Boolean by delegating to KeyModule.provide.
 * Because the value never varies, one shared factory instance serves every caller of create.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AbsenceTabViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AbsenceTabViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AbsenceTabViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class creates the single instance lazily, on the first create() call, and JVM
   * class initialisation makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final AbsenceTabViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AbsenceTabViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
