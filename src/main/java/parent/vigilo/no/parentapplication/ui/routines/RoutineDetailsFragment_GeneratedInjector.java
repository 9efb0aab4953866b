/*
 * Entry point installed in the fragment component; Hilt_RoutineDetailsFragment casts its component
 * to this interface to inject the fragment's fields.
 */
package parent.vigilo.no.parentapplication.ui.routines;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = RoutineDetailsFragment.class
)
@GeneratedEntryPoint
public interface RoutineDetailsFragment_GeneratedInjector {
    void injectRoutineDetailsFragment(RoutineDetailsFragment routineDetailsFragment);
}
