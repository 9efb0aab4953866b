/*
 * Declares an entry point installed in the fragment component through which AbsencesFragment's
 * fields get injected. Hilt_AbsencesFragment casts its component to this interface and calls
 * injectAbsencesFragment once after attach.
 */
package parent.vigilo.no.parentapplication.ui.home.absences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AbsencesFragment.class
)
public interface AbsencesFragment_GeneratedInjector {
  void injectAbsencesFragment(AbsencesFragment absencesFragment);
}
