/*
 * Declares the Hilt entry point, installed in the fragment component, that
 * Hilt_EditAbsenceBottomSheetFragment casts its generated component to when it fills an
 * EditAbsenceBottomSheetFragment's fields.
 */
package parent.vigilo.no.parentapplication.ui.home.absences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used by {@link Hilt_EditAbsenceBottomSheetFragment} to members-inject an
 * {@link EditAbsenceBottomSheetFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = EditAbsenceBottomSheetFragment.class
)
@GeneratedEntryPoint
public interface EditAbsenceBottomSheetFragment_GeneratedInjector {
  /**
   * Called at most once per fragment instance, guarded by the base class's injected flag.
   */
  void injectEditAbsenceBottomSheetFragment(EditAbsenceBottomSheetFragment editAbsenceBottomSheetFragment);
}
