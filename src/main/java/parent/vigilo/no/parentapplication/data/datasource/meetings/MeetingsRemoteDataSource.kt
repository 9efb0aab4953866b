/*
 * Contract for the server side of meetings and registrations. Every call names both a parent and a
 * child. The two reads return entity lists, and the four writes either send selected occurrences
 * or choices, or cancel a selection, returning nothing.
 */
package parent.vigilo.no.parentapplication.data.datasource.meetings

import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceSelectionEntity
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingWithOccurrencesEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceSelectionEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationWithChoicesEntity

interface MeetingsRemoteDataSource {
    suspend fun getMeetings(
        parentId: String,
        childId: String
    ): List<MeetingWithOccurrencesEntity>

    suspend fun getRegistrations(
        parentId: String,
        childId: String
    ): List<RegistrationWithChoicesEntity>

    suspend fun saveRegistrationSelectedChoices(
        parentId: String,
        childId: String,
        registrationId: String,
        selectedChoices: List<RegistrationChoiceSelectionEntity>
    )

    suspend fun saveMeetingSelectedOccurrences(
        parentId: String,
        childId: String,
        meetingId: String,
        selectedOccurrences: List<MeetingOccurrenceSelectionEntity>
    )

    /**
     * Cancels using ids alone; no selection list is sent.
     */
    suspend fun abortRegistrationSelection(
        parentId: String,
        childId: String,
        registrationId: String
    )
    suspend fun abortMeetingSelection(
        parentId: String,
        childId: String,
        meetingId: String
    )
}
