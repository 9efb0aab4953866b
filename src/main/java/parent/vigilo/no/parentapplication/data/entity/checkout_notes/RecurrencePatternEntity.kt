/*
 * Stores one recurrence rule per checkout note, keyed by note id, with its type, interval and a
 * weekday mask kept as an Int column. The mask is wrapped in a Bitmask when the entity is built,
 * and recurrenceDays turns it back into enum days. buildMask goes the other way, from a set of
 * days to a Bitmask.
 */
package parent.vigilo.no.parentapplication.data.entity.checkout_notes

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import parent.vigilo.no.parentapplication.utils.Bitmask

@Entity(tableName = RecurrencePatternEntity.TABLE_NAME, primaryKeys = [RecurrencePatternEntity.COLUMN_NOTE_ID])
class RecurrencePatternEntity(
    @ColumnInfo(name = COLUMN_NOTE_ID)
    val noteId: String,
    @ColumnInfo(name = COLUMN_RECURRENCE_TYPE)
    val recurrenceType: String,
    @ColumnInfo(name = COLUMN_RECURRENCE_INTERVAL)
    val interval: Int,
    @ColumnInfo(name = COLUMN_RECURRENCE_DAYS_OF_WEEK)
    val daysOfWeek: Int
) {
    @Ignore
    private val bitmask = Bitmask(daysOfWeek)
    /**
     * A new list is built on each read. It checks the days in enum order, Monday to Sunday, and
     * keeps each day whose bits the mask reports as set. If no day matches, the list is empty.
     */
    val recurrenceDays: List<RecurrenceDays>
        get() {
            val days = mutableListOf<RecurrenceDays>()
            RecurrenceDays.values().forEach {
                if (bitmask[it.bits]) {
                    days.add(it)
                }
            }
            return days
        }

    companion object {
        const val TABLE_NAME = "checkout_note_recurrence_pattern"
        const val COLUMN_NOTE_ID = "note_id"
        const val COLUMN_RECURRENCE_TYPE = "recurrence_type"
        const val COLUMN_RECURRENCE_INTERVAL = "recurrence_interval"
        const val COLUMN_RECURRENCE_DAYS_OF_WEEK = "recurrence_days_of_week"

        /**
         * Each day in the set becomes a bits-to-true pair, so an empty set passes no pairs.
         */
        fun buildMask(data: Set<RecurrenceDays>): Bitmask {
            return Bitmask(*data.map { it.bits to true }.toTypedArray())
        }
    }

    /**
     * Each day owns one separate bit, from bit 0 for Monday to bit 6 for Sunday. For example,
     * WEDNESDAY is 1 shl 2 = 4.
     */
    enum class RecurrenceDays(val bits: Int) {
        MONDAY(0b1 shl 0),
        TUESDAY(0b1 shl 1),
        WEDNESDAY(0b1 shl 2),
        THURSDAY(0b1 shl 3),
        FRIDAY(0b1 shl 4),
        SATURDAY(0b1 shl 5),
        SUNDAY(0b1 shl 6)
    }
}
