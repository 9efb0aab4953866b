/*
 * Declares the Hilt entry point through which the fragment component fills the injected fields of
 * an AbsenceThreadFragment; its generated base class casts the component to this interface.
 */
package parent.vigilo.no.parentapplication.ui.home.absences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point used by {@link Hilt_AbsenceThreadFragment} to members-inject an
 * {@link AbsenceThreadFragment}.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AbsenceThreadFragment.class
)
@GeneratedEntryPoint
public interface AbsenceThreadFragment_GeneratedInjector {
  void injectAbsenceThreadFragment(AbsenceThreadFragment absenceThreadFragment);
}
