/*
 * Declares the method through which the fragment's Hilt component, installed in FragmentComponent,
 * fills CreateAbsenceFragment's injected fields; Hilt_CreateAbsenceFragment casts its component to
 * this interface to inject itself.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CreateAbsenceFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CreateAbsenceFragment_GeneratedInjector {
  void injectCreateAbsenceFragment(CreateAbsenceFragment createAbsenceFragment);
}
