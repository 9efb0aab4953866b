/*
 * Stores one date on which a checkout note occurs. Note id and date together form the key, so a
 * note can have many dates but each date only once.
 */
package parent.vigilo.no.parentapplication.data.entity.checkout_notes

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.time.LocalDate

@Entity(
    tableName = DateOccurrenceEntity.TABLE_NAME,
    primaryKeys = [DateOccurrenceEntity.COLUMN_NOTE_ID, DateOccurrenceEntity.COLUMN_DATE]
)
class DateOccurrenceEntity(
    @ColumnInfo(name = COLUMN_NOTE_ID) val noteId: String,
    @ColumnInfo(name = COLUMN_DATE) val date: LocalDate
){
    companion object {
        const val TABLE_NAME = "checkout_note_date_occurrence"
        const val COLUMN_NOTE_ID = "note_id"
        const val COLUMN_DATE = "occurrence_date"
    }
}
