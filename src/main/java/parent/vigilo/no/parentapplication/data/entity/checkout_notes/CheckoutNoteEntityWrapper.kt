/*
 * Reads a checkout note and its recurrence pattern as embedded columns of one result row. It then
 * loads every date occurrence whose note_id equals the note's id.
 */
package parent.vigilo.no.parentapplication.data.entity.checkout_notes

import androidx.room.Embedded
import androidx.room.Relation

data class CheckoutNoteEntityWrapper(
    @Embedded
    val checkoutNote: CheckoutNoteEntity,
    @Embedded
    val recurrencePattern: RecurrencePatternEntity,
    @Relation(parentColumn = CheckoutNoteEntity.COLUMN_ID, entityColumn = DateOccurrenceEntity.COLUMN_NOTE_ID)
    val dateOccurrences: List<DateOccurrenceEntity>
)
