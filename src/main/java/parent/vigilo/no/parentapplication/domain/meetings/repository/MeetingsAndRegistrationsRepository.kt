/*
 * Defines the meetings and registrations contract for a child. Flow-returning members stream whole
 * lists or a single item, and the single-item streams may emit null. Suspend members submit
 * responses, abort a selection or refresh one meeting.
 */
package parent.vigilo.no.parentapplication.domain.meetings.repository

import kotlinx.coroutines.flow.Flow

import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.meetings.Meeting
import parent.vigilo.no.parentapplication.domain.meetings.MeetingOccurrence
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoice

interface MeetingsAndRegistrationsRepository {
    fun getMeetingsFlow(child: Child): Flow<List<Meeting>>
    fun getRegistrationsFlow(child: Child): Flow<List<Registration>>
    fun observeMeetingById(id: String, childId: String): Flow<Meeting?>
    fun observeRegistrationById(id: String, childId: String): Flow<Registration?>
    suspend fun submitMeetingResponse(childId: String, meeting: Meeting, selectedOccurrences: List<MeetingOccurrence>)
    suspend fun submitRegistrationResponse(childId: String, registration: Registration, modifiedRegistrationChoices: List<RegistrationChoice>)
    /**
     * Abort calls identify the item only by childId and id, while the submit calls take the whole
     * Meeting or Registration object.
     */
    suspend fun abortMeetingSelection(childId: String, id: String)
    suspend fun abortRegistrationSelection(childId: String, id: String)
    /**
     * Unlike the other suspend members, this one returns a value, the refreshed Meeting, directly
     * instead of through a Flow.
     */
    suspend fun refreshMeeting(childId: String, id: String): Meeting
}
