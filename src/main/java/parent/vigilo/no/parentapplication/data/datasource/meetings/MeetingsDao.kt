/*
 * Room DAO for meetings and registrations tied to children. It stores them along with their
 * occurrences, choices, attachments, child cross references and selections, streams them per
 * parent or by id as Flows, and prunes rows left without a child. Every save uses REPLACE, so
 * writing rows whose keys already exist overwrites them instead of failing. The two deleteUnused
 * methods pair an orphan query with a @Delete inside one transaction. Selection rows are cleared
 * per meeting or registration: all of them, one matching id, or every id outside a given list.
 */
package parent.vigilo.no.parentapplication.data.datasource.meetings

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingAttachmentEntity
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingChildCrossRef
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingEntity
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceEntity
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceSelectionEntity
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingWithOccurrencesEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationAttachmentEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChildCrossRef
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceSelectionEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationWithChoicesEntity

@Dao
abstract class MeetingsDao {
    /**
     * Room runs the body as one transaction, so no write can land between reading the orphans and
     * deleting them.
     */
    @Transaction
    open suspend fun deleteUnusedMeetings() {
        val items = getUnusedMeetings()
        // An empty result skips the delete call, since there is nothing to remove.
        if (items.isNotEmpty()) {
            deleteMeetings(items)
        }
    }

    @Transaction
    open suspend fun deleteUnusedRegistrations() {
        // Same read-then-delete steps as for meetings, applied to registrations.
        val items = getUnusedRegistrations()
        if (items.isNotEmpty()) {
            deleteRegistrations(items)
        }
    }

    /**
     * Orphans are meetings whose child_id matches no id in children. DISTINCT does not change the
     * NOT IN result. A row with a NULL child_id is not returned, because NOT IN on NULL is not
     * true.
     */
    @Query(
        "SELECT * FROM meetings WHERE child_id NOT IN" +
                " (SELECT DISTINCT id FROM children)"
    )
    abstract suspend fun getUnusedMeetings(): List<MeetingEntity>

    @Query(
        "SELECT * FROM registrations WHERE child_id NOT IN" +
                " (SELECT DISTINCT id FROM children)"
    )
    abstract suspend fun getUnusedRegistrations(): List<RegistrationEntity>

    /**
     * REPLACE means a row whose key already exists is deleted and reinserted with the new values,
     * so saving the same list twice does not throw.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveMeetings(items: List<MeetingEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveRegistrations(items: List<RegistrationEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveMeetingOccurrences(items: List<MeetingOccurrenceEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveRegistrationChoices(items: List<RegistrationChoiceEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveMeetingSelectedOccurrences(items: List<MeetingOccurrenceSelectionEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveRegistrationSelectedChoices(items: List<RegistrationChoiceSelectionEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateMeetings(items: List<MeetingEntity>)

    @Update(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun updateRegistrations(items: List<RegistrationEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveRegistrationAttachments(items: List<RegistrationAttachmentEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveMeetingAttachments(items: List<MeetingAttachmentEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveRegistrationChildCrossRefs(items: List<RegistrationChildCrossRef>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun saveMeetingChildCrossRefs(items: List<MeetingChildCrossRef>)

    /**
     * Room re-runs the query and emits a new list whenever the observed tables change, so callers
     * see later saves and deletes without querying again.
     */
    @Query("SELECT * from meetings WHERE parent_id=:parentId")
    abstract fun getMeetingsFlow(parentId: String): Flow<List<MeetingWithOccurrencesEntity>>

    @Query("SELECT * from registrations WHERE parent_id=:parentId")
    abstract fun getRegistrationsFlow(parentId: String): Flow<List<RegistrationWithChoicesEntity>>

    /**
     * Emits null while no registration has this id, then a fresh value after each change to the
     * observed tables.
     */
    @Query("SELECT * FROM registrations WHERE id = :registrationId")
    abstract fun observeRegistrationById(registrationId: String): Flow<RegistrationWithChoicesEntity?>

    @Query("SELECT * FROM meetings WHERE id = :meetingId")
    abstract fun observeMeetingById(meetingId: String): Flow<MeetingWithOccurrencesEntity?>

    /**
     * Rows are matched by primary key only; the other fields of the passed entities play no part.
     */
    @Delete
    abstract suspend fun deleteMeetings(items: List<MeetingEntity>)

    @Delete
    abstract suspend fun deleteRegistrations(items: List<RegistrationEntity>)

    /**
     * Keeps only registrations whose id is in ids. Room expands the list into placeholders. With
     * an empty list, NOT IN matches every row, so all registrations are deleted.
     */
    @Query("DELETE FROM registrations WHERE id NOT IN (:ids)")
    abstract suspend fun deleteRegistrationsExceptIds(ids: List<String>)

    /**
     * Scoped to one registration. Example: register_id R has rows with ids a, b and c, and
     * childIds is [a]; the query removes b and c. An empty childIds removes all of R's rows.
     */
    @Query("DELETE FROM registrations_selections WHERE id NOT IN (:childIds) AND register_id=:registrationId")
    abstract suspend fun deleteRegistrationChildCrossRefsExcept(
        registrationId: String,
        childIds: List<String>
    )

    /**
     * Same per-meeting pruning on meetings_selections: rows of this meeting whose id is outside
     * childIds are deleted.
     */
    @Query("DELETE FROM meetings_selections WHERE id NOT IN (:childIds) AND meeting_id=:meetingId")
    abstract suspend fun deleteMeetingChildCrossRefsExcept(meetingId: String, childIds: List<String>)

    /**
     * Removes every selection row of this registration, whatever its id.
     */
    @Query("DELETE FROM registrations_selections WHERE register_id=:registrationId")
    abstract suspend fun deleteRegistrationChoiceSelections(registrationId: String)

    @Query("DELETE FROM meetings_occurrences_selections WHERE meeting_id=:meetingId")
    abstract suspend fun deleteMeetingOccurrenceSelections(meetingId: String)

    /**
     * Only the row whose id equals parentId goes; rows with other ids under the same registration
     * stay.
     */
    @Query("DELETE FROM registrations_selections WHERE register_id=:registrationId AND id=:parentId")
    abstract suspend fun deleteSelectionForRegistrationId(registrationId: String, parentId: String)

    /**
     * Occurrence counterpart: drops just the selection row of this meeting whose id equals
     * parentId.
     */
    @Query("DELETE FROM meetings_occurrences_selections WHERE meeting_id=:meetingId AND id=:parentId")
    abstract suspend fun deleteSelectionForMeetingId(meetingId: String, parentId: String)
}
