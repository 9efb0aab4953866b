/*
 * Wraps the constant from EditAbsenceBottomSheetViewModel_HiltModules.KeyModule.provide in
 * Dagger's Factory interface as a boxed Boolean. The factory has no fields, so every caller shares
 * a single instance.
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
public final class EditAbsenceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EditAbsenceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the single shared instance rather than a new factory.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EditAbsenceBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialised when InstanceHolder is first loaded, which happens on the first call to create.
     * The JVM's class initialisation makes this both lazy and thread-safe.
     */
    private static final EditAbsenceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditAbsenceBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
