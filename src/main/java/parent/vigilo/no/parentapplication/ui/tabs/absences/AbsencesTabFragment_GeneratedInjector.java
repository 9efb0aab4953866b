/*
 * Declares the entry point, installed in FragmentComponent, that Hilt_AbsencesTabFragment casts
 * its component to in order to inject an AbsencesTabFragment's fields.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AbsencesTabFragment.class
)
public interface AbsencesTabFragment_GeneratedInjector {
  void injectAbsencesTabFragment(AbsencesTabFragment absencesTabFragment);
}
