/*
 * Connects meeting and registration data for one child between a local store and a remote service.
 * Reads are flows from the local data source, with each emission mapped to domain models, so
 * observers see only what the local store holds. Refreshes, submissions and aborts first resolve
 * the user id of the session that owns the child. They then call the remote data source and update
 * the local store only afterwards, so a throwing remote call skips the local update. Every method
 * that reaches the remote side throws IllegalArgumentException when no session is found for the
 * child.
 */
package parent.vigilo.no.parentapplication.data.repository.meetings

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsLocalDataSource
import parent.vigilo.no.parentapplication.data.datasource.meetings.MeetingsRemoteDataSource
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceSelectionEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceSelectionEntity
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.mapper.meetings.MeetingMapper
import parent.vigilo.no.parentapplication.domain.mapper.registrations.RegistrationMapper
import parent.vigilo.no.parentapplication.domain.meetings.Meeting
import parent.vigilo.no.parentapplication.domain.meetings.MeetingOccurrence
import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoice

/**
 * The factory supplies both the remote and local data sources; every method here picks one or both
 * of them from it.
 */
class MeetingsAndRegistrationsRepositoryImpl @Inject constructor(
    private val dataSourceFactory: DataSourceFactory<MeetingsRemoteDataSource, MeetingsLocalDataSource>,
    private val meetingMapper: MeetingMapper,
    private val registrationsMapper: RegistrationMapper,
    private val sessionStorage: SessionStorage
) : MeetingsAndRegistrationsRepository {

    // Resolves the user id of the session that owns the given child
    private fun resolveUserIdForChild(childId: String): String {
        // A missing session and a session with a null userId both end in the exception; the read
        // flows never call this, so they work without a session.
        return sessionStorage.getSessionForChildId(childId)?.userId
            ?: throw IllegalArgumentException("Failed to resolve session for child")
    }

    /**
     * Emits a freshly mapped list whenever the local store emits for child.id; nothing is fetched
     * here, so meetings appear only after refreshMeeting or another writer has saved them locally.
     */
    override fun getMeetingsFlow(child: Child): Flow<List<Meeting>> {
        return dataSourceFactory.localDataSource
            .getMeetings(child.id)
            .map { meetingMapper.map(it) }
    }

    override fun getRegistrationsFlow(child: Child): Flow<List<Registration>> {
        return dataSourceFactory.localDataSource
            .getRegistrations(child.id)
            .map { registrationsMapper.map(it) }
    }

    /**
     * mapNullable lets an absent meeting reach observers as null instead of failing the flow.
     */
    override fun observeMeetingById(meetingId: String, childId: String): Flow<Meeting?> {
        return dataSourceFactory.localDataSource.observeMeetingById(meetingId, childId)
            .map(meetingMapper::mapNullable)
    }

    override fun observeRegistrationById(registrationId: String, childId: String): Flow<Registration?> {
        return dataSourceFactory.localDataSource.observeRegistrationById(registrationId, childId)
            .map(registrationsMapper::mapNullable)
    }

    /**
     * Fetches every meeting for the child, saves the whole list locally, and only then picks the
     * requested one; if meetingId is not in the response, first throws NoSuchElementException
     * after the save has already happened.
     */
    override suspend fun refreshMeeting(childId: String, meetingId: String): Meeting {
        val session = resolveUserIdForChild(childId)
        val meetings = dataSourceFactory.remoteDataSource.getMeetings(session, childId)
        dataSourceFactory.localDataSource.saveMeetingsData(childId, meetings)
        return meetings.first { it.meeting.id == meetingId }.let(meetingMapper::map)
    }

    override suspend fun submitMeetingResponse(
        childId: String,
        meeting: Meeting,
        occurrences: List<MeetingOccurrence>
    ) {
        // Each chosen occurrence becomes one entity tagged with the meeting id and child id, with
        // the third argument fixed at 0; an empty list sends an empty selection to both sides.
        val selectedOccurrences = occurrences.map {
            MeetingOccurrenceSelectionEntity(
                meeting.id,
                it.id,
                0,
                childId
            )
        }

        val session = resolveUserIdForChild(childId)

        dataSourceFactory.remoteDataSource.saveMeetingSelectedOccurrences(
            session,
            childId,
            meeting.id,
            selectedOccurrences
        )

        // Runs only after the remote save returns without throwing, so observeMeetingById shows
        // the new selection only from that point.
        dataSourceFactory.localDataSource.updateMeetingSelectedOccurrences(
            meeting.id,
            selectedOccurrences,
            childId
        )
    }

    /**
     * Same order as the submissions: the local selection is removed only if the remote abort does
     * not throw.
     */
    override suspend fun abortMeetingSelection(childId: String, meetingId: String) {
        val userId = resolveUserIdForChild(childId)
        dataSourceFactory.remoteDataSource.abortMeetingSelection(userId, childId, meetingId)
        dataSourceFactory.localDataSource.removeMeetingSelection(meetingId, childId)
    }

    override suspend fun submitRegistrationResponse(
        childId: String,
        registration: Registration,
        choices: List<RegistrationChoice>
    ) {
        val session = resolveUserIdForChild(childId)

        // Mirrors submitMeetingResponse but copies each choice's text and number into the entity;
        // here the session is resolved before mapping, so a missing session fails before any
        // entity is built.
        val selectedChoices = choices.map {
            RegistrationChoiceSelectionEntity(
                registration.id,
                it.id,
                it.text,
                it.number,
                0,
                childId
            )
        }

        dataSourceFactory.remoteDataSource.saveRegistrationSelectedChoices(
            session,
            childId,
            registration.id,
            selectedChoices
        )

        // The local write follows the remote one for the same reason as in submitMeetingResponse.
        dataSourceFactory.localDataSource.updateRegistrationSelectedChoices(
            registration.id,
            selectedChoices,
            childId
        )
    }

    override suspend fun abortRegistrationSelection(childId: String, registrationId: String) {
        val userId = resolveUserIdForChild(childId)
        dataSourceFactory.remoteDataSource.abortRegistrationSelection(userId, childId, registrationId)

        dataSourceFactory.localDataSource.removeRegistrationSelection(registrationId, childId)
    }
}
