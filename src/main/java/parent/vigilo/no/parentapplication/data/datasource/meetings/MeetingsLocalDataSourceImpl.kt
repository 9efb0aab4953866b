/*
 * Keeps a local Room cache of meetings and registrations for a child, read as flows and replaced
 * in bulk. Each read takes a DAO flow and filters every item's selection list down to entries
 * whose childId matches the requested child. Bulk saves run in one transaction in a fixed order:
 * clear the child's selections, drop cross-refs to items no longer listed, write items,
 * cross-refs, choices or occurrences, selections and attachments, then run the unused-row cleanup.
 * Single-item selection updates delete and re-insert inside a transaction as well.
 */
package parent.vigilo.no.parentapplication.data.datasource.meetings

import androidx.room.withTransaction
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import parent.vigilo.no.parentapplication.core.db.VigiloDatabase
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingChildCrossRef
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceSelectionEntity
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingWithOccurrencesEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChildCrossRef
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceSelectionEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationWithChoicesEntity

/**
 * The database is used only to open transactions with withTransaction; every read and write goes
 * through meetingsDao.
 */
class MeetingsLocalDataSourceImpl @Inject constructor(
    private val database: VigiloDatabase,
    private val meetingsDao: MeetingsDao,
) : MeetingsLocalDataSource {
    override fun getMeetings(childId: String): Flow<List<MeetingWithOccurrencesEntity>> {
        // The query is keyed by childId, but selectedOccurrences is filtered again per meeting,
        // e.g. a meeting with selections for children A and B, observed for A, keeps only A's
        // entries.
        return meetingsDao.getMeetingsFlow(childId).map {
            it.map { meetingsWithOccurrencesEntity ->
                meetingsWithOccurrencesEntity.copy(
                    selectedOccurrences = meetingsWithOccurrencesEntity.selectedOccurrences.filter { it.childId == childId }
                )
            }
        }
    }

    override fun getRegistrations(childId: String): Flow<List<RegistrationWithChoicesEntity>> {
        return meetingsDao.getRegistrationsFlow(childId).map { registrations ->
            registrations.map { registrationWithChoicesEntity ->
                registrationWithChoicesEntity.copy(
                    selectedChoices = registrationWithChoicesEntity.selectedChoices.filter { it.childId == childId }
                )
            }
        }
    }

    override fun observeMeetingById(
        meetingId: String,
        childId: String,
    ): Flow<MeetingWithOccurrencesEntity> {
        // mapNotNull drops emissions where the meeting row is missing, so the flow emits nothing
        // until the row exists rather than emitting null.
        return meetingsDao.observeMeetingById(meetingId).mapNotNull { meetingsWithOccurrencesEntity ->
            meetingsWithOccurrencesEntity?.copy(
                selectedOccurrences = meetingsWithOccurrencesEntity.selectedOccurrences.filter { it.childId == childId }
            )
        }
    }

    override fun observeRegistrationById(
        registrationId: String,
        childId: String
    ): Flow<RegistrationWithChoicesEntity> {
        // Same null handling and child filter as observeMeetingById, applied to registrations and
        // their selectedChoices.
        return meetingsDao.observeRegistrationById(registrationId).mapNotNull { registrationWithChoicesEntity ->
            registrationWithChoicesEntity?.copy(
                selectedChoices = registrationWithChoicesEntity.selectedChoices.filter { it.childId == childId }
            )
        }
    }

    override suspend fun removeMeetingSelection(
        childId: String,
        meetingId: String
    ) {
        meetingsDao.deleteSelectionForMeetingId(childId, meetingId)
    }

    override suspend fun removeRegistrationSelection(
        childId: String,
        registrationId: String
    ) {
        meetingsDao.deleteSelectionForRegistrationId(childId, registrationId)
    }

    override suspend fun saveMeetingsData(childId: String, meetings: List<MeetingWithOccurrencesEntity>) {
        // Collecting into sets removes equal duplicates, e.g. an attachment equal across two
        // meetings is passed to the DAO once.
        val meetingsList = meetings.mapTo(mutableSetOf()) { it.meeting }
        val meetingOccurrencesList = meetings.flatMapTo(mutableSetOf()) { it.occurrences }
        val selectedOccurrencesList = meetings.flatMapTo(mutableSetOf()) { it.selectedOccurrences }
        val attachments = meetings.flatMapTo(mutableSetOf()) { it.attachments }
        val meetingIds = meetingsList.map { it.id }
        // One cross-ref per distinct meeting id links this child to every meeting in the new list.
        val crossRefs = meetingIds.map { MeetingChildCrossRef(childId, it) }

        database.withTransaction<Unit> {
            // The incoming list is the child's full selection state, so existing selections are
            // cleared first; otherwise deselected occurrences would remain.
            meetingsDao.deleteMeetingOccurrenceSelections(childId)
            // Cross-refs for this child whose meeting id is not in meetingIds are removed before
            // the new ones are written.
            meetingsDao.deleteMeetingChildCrossRefsExcept(childId, meetingIds)
            meetingsDao.saveMeetings(meetingsList.toList())
            meetingsDao.updateMeetings(meetingsList.toList())
            meetingsDao.saveMeetingChildCrossRefs(crossRefs)
            meetingsDao.saveMeetingOccurrences(meetingOccurrencesList.toList())
            meetingsDao.saveMeetingSelectedOccurrences(selectedOccurrencesList.toList())
            meetingsDao.saveMeetingAttachments(attachments.toList())
            // Cleanup runs last, after cross-refs and selections are rewritten, so it works on the
            // final links of this save.
            meetingsDao.deleteUnusedMeetings()
        }
    }

    override suspend fun saveRegistrationsData(childId: String, registrations: List<RegistrationWithChoicesEntity>) {
        // Mirrors saveMeetingsData for registrations: sets remove duplicates and one cross-ref is
        // built per distinct registration id.
        val registrationsList = registrations.mapTo(mutableSetOf()) { it.registration }
        val registrationChoicesList = registrations.flatMapTo(mutableSetOf()) { it.choices }
        val selectedChoicesList = registrations.flatMapTo(mutableSetOf()) { it.selectedChoices }
        val attachments = registrations.flatMapTo(mutableSetOf()) { it.attachments }
        val registrationIds = registrationsList.map { it.id }
        val crossRefs = registrationIds.map { RegistrationChildCrossRef(childId, it) }

        database.withTransaction<Unit> {
            // Same order as the meetings save: the child's choice selections and stale cross-refs
            // go first, and the unused-registration cleanup comes last.
            meetingsDao.deleteRegistrationChoiceSelections(childId)
            meetingsDao.deleteRegistrationChildCrossRefsExcept(childId, registrationIds)
            meetingsDao.saveRegistrations(registrationsList.toList())
            meetingsDao.updateRegistrations(registrationsList.toList())
            meetingsDao.saveRegistrationChildCrossRefs(crossRefs)
            meetingsDao.saveRegistrationChoices(registrationChoicesList.toList())
            meetingsDao.saveRegistrationSelectedChoices(selectedChoicesList.toList())
            meetingsDao.saveRegistrationAttachments(attachments.toList())
            meetingsDao.deleteUnusedRegistrations()
        }
    }

    override suspend fun updateMeetingSelectedOccurrences(
        childId: String,
        occurrences: List<MeetingOccurrenceSelectionEntity>,
        meetingId: String,
    ) {
        // Deletion and insertion share a transaction so observers never see the meeting with its
        // old selections removed but the new ones not yet saved.
        database.withTransaction<Unit> {
            meetingsDao.deleteSelectionForMeetingId(childId, meetingId)
            meetingsDao.saveMeetingSelectedOccurrences(occurrences)
        }
    }

    override suspend fun updateRegistrationSelectedChoices(
        childId: String,
        choices: List<RegistrationChoiceSelectionEntity>,
        registrationId: String
    ) {
        // Same delete-then-insert pattern in one transaction, scoped to one registration for this
        // child.
        database.withTransaction {
            meetingsDao.deleteSelectionForRegistrationId(childId, registrationId)
            meetingsDao.saveRegistrationSelectedChoices(choices)
        }
    }
}
