/*
 * Entry point in the fragment component. Hilt_MeetingDetailsFragment casts its component to this
 * interface and calls injectMeetingDetailsFragment to populate the fragment's fields.
 */
package parent.vigilo.no.parentapplication.ui.meetings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
   topLevelClass = MeetingDetailsFragment.class
)
@GeneratedEntryPoint
public interface MeetingDetailsFragment_GeneratedInjector {
   void injectMeetingDetailsFragment(MeetingDetailsFragment fragment);
}
