/*
 * Holds one Room table row for a child's checkout note: its text, category, type, date range,
 * time, recurrence switch, and who created and last updated it. Five on/off switches are packed
 * into the single integer column flags. The companion's Flags enum gives each switch its own bit.
 * buildFlags turns five booleans into a Bitmask. When the object is built, the class body reads
 * each switch back out of flags.
 */
package parent.vigilo.no.parentapplication.data.entity.checkout_notes

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.utils.Bitmask

@Entity(
    tableName = CheckoutNoteEntity.TABLE_NAME
)
data class CheckoutNoteEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_CHILD_ID)
    val childId: String,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_ORG_UNIT_ID)
    val orgUnitId: String,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_NOTE)
    val note: String,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_CATEGORY)
    val category: String,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_FLAGS)
    val flags: Int = 0,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_TYPE_ID)
    val typeId: String,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_TYPE_NAME)
    val typeName: String,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_START_DATE)
    val startDate: ZonedDateTime,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_END_DATE)
    val endDate: ZonedDateTime,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_TIME)
    val time: String,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_IS_RECURRING)
    val isRecurring: Boolean,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_LAST_UPDATED)
    val lastUpdated: ZonedDateTime?,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_CREATED_AT)
    val createdAt: ZonedDateTime,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_CREATED_BY_PERSON_ID)
    val createdByPersonId: String,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_CREATED_BY_PERSON_FIRST_NAME)
    val createdByPersonFirstName: String,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_CREATED_BY_PERSON_LAST_NAME)
    val createdByPersonLastName: String,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_UPDATED_BY_PERSON_ID)
    val updatedByPersonId: String?,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_UPDATED_BY_PERSON_FIRST_NAME)
    val updatedByPersonFirstName: String?,
    @ColumnInfo(name = CheckoutNoteEntity.COLUMN_UPDATED_BY_PERSON_LAST_NAME)
    val updatedByPersonLastName: String?
) {

    companion object {
        const val TABLE_NAME = "checkout_notes"

        /**
         * The id property has no ColumnInfo, so Room names its column after the property. This
         * constant must stay equal to that name because the wrapper's relation uses it as the
         * parent column.
         */
        const val COLUMN_ID = "id"
        const val COLUMN_CHILD_ID = "child_id"
        const val COLUMN_ORG_UNIT_ID = "org_unit_id"
        const val COLUMN_NOTE = "note"
        const val COLUMN_CATEGORY = "category"
        const val COLUMN_FLAGS = "flags"
        const val COLUMN_TYPE_ID = "type_id"
        const val COLUMN_TYPE_NAME = "type_name"
        const val COLUMN_START_DATE = "start_date"
        const val COLUMN_END_DATE = "end_date"
        const val COLUMN_TIME = "time"
        const val COLUMN_IS_RECURRING = "is_recurring"
        const val COLUMN_LAST_UPDATED = "last_updated_at"
        const val COLUMN_CREATED_AT = "created_at"
        const val COLUMN_CREATED_BY_PERSON_ID = "created_by_person_id"
        const val COLUMN_CREATED_BY_PERSON_FIRST_NAME = "created_by_person_first_name"
        const val COLUMN_CREATED_BY_PERSON_LAST_NAME = "created_by_person_last_name"
        const val COLUMN_UPDATED_BY_PERSON_ID = "updated_by_person_id"
        const val COLUMN_UPDATED_BY_PERSON_FIRST_NAME = "updated_by_person_first_name"
        const val COLUMN_UPDATED_BY_PERSON_LAST_NAME = "updated_by_person_last_name"

        /**
         * Each entry is a distinct power of two, so the five switches occupy bits 0 to 4 of flags
         * without overlapping. For example, flags 9 (0b1001) has the IS_ENABLED and CAN_UPDATE
         * bits set.
         */
        enum class Flags(val bits: Int) {
            IS_ENABLED(0b1), CAN_DELETE(0b10), CAN_UPDATE_TO_DATE(0b100),
            CAN_UPDATE(0b1000), USE_COMMENT(0b10000);
        }

        /**
         * Pairs each flag's bit with the matching argument and passes the pairs to Bitmask. The
         * result is a Bitmask, not an Int, so turning it into a value for the flags column is left
         * to Bitmask.
         */
        fun buildFlags(
            isEnabled: Boolean,
            canDelete: Boolean,
            canUpdateToDate: Boolean,
            canUpdate: Boolean,
            useComment: Boolean
        ) = Bitmask(
            Flags.IS_ENABLED.bits to isEnabled, Flags.CAN_DELETE.bits to canDelete,
            Flags.CAN_UPDATE.bits to canUpdate, Flags.CAN_UPDATE_TO_DATE.bits to canUpdateToDate,
            Flags.USE_COMMENT.bits to useComment
        )
    }

    // Built from flags during construction, so a copy with different flags gets fresh values. The
    // properties derived from it sit outside the primary constructor, so they take no part in
    // equals, hashCode or copy arguments.
    private val bitmask = Bitmask(flags)

    // Each switch is read once here by indexing the bitmask with its flag's bit, not on every
    // access.
    val isEnabled = bitmask[Flags.IS_ENABLED.bits]
    val canDelete = bitmask[Flags.CAN_DELETE.bits]
    val canUpdateToDate = bitmask[Flags.CAN_UPDATE_TO_DATE.bits]
    val canUpdate = bitmask[Flags.CAN_UPDATE.bits]
    val useComment = bitmask[Flags.USE_COMMENT.bits]
}
