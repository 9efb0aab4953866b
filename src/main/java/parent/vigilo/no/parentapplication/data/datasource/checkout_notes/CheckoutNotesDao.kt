/*
 * Room DAO whose three REPLACE inserts write notes, recurrence patterns and date occurrences as
 * separate lists, and whose two reads return wrappers that hold a note with those related rows.
 * The reads are transactional, so all parts of a wrapper come from one database state, and the
 * Flow read emits again when its tables change.
 */
package parent.vigilo.no.parentapplication.data.datasource.checkout_notes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntity
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntityWrapper
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.DateOccurrenceEntity
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.RecurrencePatternEntity

/**
 * Checkout notes with their recurrence pattern and date occurrences.
 */
@Dao
abstract class CheckoutNotesDao {
    /**
     * With REPLACE, a row whose key already exists is removed and written again, so saving a
     * refetched list overwrites stale rows instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCheckoutNotes(entity: List<CheckoutNoteEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertCheckoutNotesDateOccurrences(dateOccurrences: List<DateOccurrenceEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertRecurrencePatternData(recurrencePattern: List<RecurrencePatternEntity>)

    /**
     * Matches on note id alone, with no child filter; an unknown id deletes nothing.
     */
    @Query("DELETE FROM ${CheckoutNoteEntity.TABLE_NAME} WHERE ${CheckoutNoteEntity.COLUMN_ID} = :id")
    abstract suspend fun deleteCheckoutNoteById(id: String)

    /**
     * Both the child id and the note id must match, so another child's note gives null, as does a
     * missing one.
     */
    @Transaction
    @Query("SELECT * FROM ${CheckoutNoteEntity.TABLE_NAME} WHERE ${CheckoutNoteEntity.COLUMN_CHILD_ID} = :childId AND ${CheckoutNoteEntity.COLUMN_ID} = :id LIMIT 1")
    abstract suspend fun getCheckoutNote(childId: String, id: String): CheckoutNoteEntityWrapper?

    @Transaction
    @Query("SELECT * FROM ${CheckoutNoteEntity.TABLE_NAME} WHERE ${CheckoutNoteEntity.COLUMN_CHILD_ID} = :childId ORDER BY ${CheckoutNoteEntity.COLUMN_LAST_UPDATED}, ${CheckoutNoteEntity.COLUMN_CREATED_AT} DESC")
    abstract fun getCheckoutNotes(childId: String): Flow<List<CheckoutNoteEntityWrapper>>
}
