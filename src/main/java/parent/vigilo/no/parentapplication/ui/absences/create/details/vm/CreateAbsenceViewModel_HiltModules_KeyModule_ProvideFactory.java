/*
 * Supplies the constant true that KeyModule contributes to the key set, as a Dagger factory with
 * no dependencies.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CreateAbsenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed, so every call returns Boolean.TRUE.
    return provide();
  }

  public static CreateAbsenceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CreateAbsenceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single shared factory is created on the first call to create, and class
   * initialization makes this thread-safe without locks.
   */
  private static final class InstanceHolder {
    private static final CreateAbsenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CreateAbsenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
