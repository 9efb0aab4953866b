/*
 * Contract for the local store of meetings and registrations. Reads are Flows, either per parent
 * or for one id, while saves, selection updates and selection removals are suspend calls. Every
 * method takes a parentId, so stored data is always addressed through a parent.
 */
package parent.vigilo.no.parentapplication.data.datasource.meetings

import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceSelectionEntity
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingWithOccurrencesEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceSelectionEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationWithChoicesEntity

interface MeetingsLocalDataSource {
    fun getMeetings(parentId: String): Flow<List<MeetingWithOccurrencesEntity>>
    fun getRegistrations(parentId: String): Flow<List<RegistrationWithChoicesEntity>>
    suspend fun saveMeetingsData(
        parentId: String,
        items: List<MeetingWithOccurrencesEntity>
    )

    suspend fun saveRegistrationsData(
        parentId: String,
        items: List<RegistrationWithChoicesEntity>
    )

    /**
     * The nullable element type lets the Flow emit null when no registration with this id is
     * stored.
     */
    fun observeRegistrationById(
        registrationId: String,
        parentId: String
    ): Flow<RegistrationWithChoicesEntity?>

    fun observeMeetingById(meetingId: String, parentId: String): Flow<MeetingWithOccurrencesEntity?>

    /**
     * Receives the whole list of chosen entries for one registration together with that
     * registration's id.
     */
    suspend fun updateRegistrationSelectedChoices(
        parentId: String,
        selectedChoices: List<RegistrationChoiceSelectionEntity>,
        registrationId: String
    )

    suspend fun updateMeetingSelectedOccurrences(
        parentId: String,
        selectedOccurrences: List<MeetingOccurrenceSelectionEntity>,
        meetingId: String
    )

    suspend fun removeRegistrationSelection(parentId: String, registrationId: String)

    suspend fun removeMeetingSelection(parentId: String, meetingId: String)
}
