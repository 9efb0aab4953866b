/*
 * Holds one absence record as a Room table row, with sender, child and optional student details
 * plus dates and boolean states. Each column name comes from a companion constant, and the primary
 * key is the string that computeKey produces. Boolean markers are packed into the single flags
 * integer by buildFlags, and each new instance reads the notification marker back into
 * isAbsenceNotification with the same FLAG_IS_NOTIFICATION constant.
 */
package parent.vigilo.no.parentapplication.data.entity.absences

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.utils.Bitmask

/**
 * The literal table name and primary key column here repeat the values of TABLE_NAME and
 * COLUMN_KEY, so a change to either constant must also be made here. Two records whose computeKey
 * results are equal share one primary key.
 */
@Entity(tableName = "absence_details", primaryKeys = ["absence_details_key"])
data class AbsenceDetailsEntity(
    @ColumnInfo(name = COLUMN_KEY)
    val key: String, // built by computeKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_TEXT)
    val text: String,
    @ColumnInfo(name = COLUMN_IS_EDITABLE)
    val isEditable: Boolean,
    @ColumnInfo(name = COLUMN_ORG_UNIT_ID)
    val orgUnitId: String,
    @ColumnInfo(name = COLUMN_CREATED_AT)
    val createdAt: ZonedDateTime,
    @ColumnInfo(name = COLUMN_SENDER_ID)
    val senderId: String,
    @ColumnInfo(name = COLUMN_SENDER_FIRST_NAME)
    val senderFirstName: String,
    @ColumnInfo(name = COLUMN_SENDER_LAST_NAME)
    val senderLastName: String,
    @ColumnInfo(name = COLUMN_SENDER_ALIAS)
    val senderAlias: String?,
    @ColumnInfo(name = COLUMN_SENDER_AVATAR_COLOR)
    val senderAvatarColor: Int,
    @ColumnInfo(name = COLUMN_CHILD_ID)
    val childId: String,
    @ColumnInfo(name = COLUMN_FROM_DATE)
    val fromDate: ZonedDateTime,
    @ColumnInfo(name = COLUMN_TO_DATE)
    val toDate: ZonedDateTime,
    @ColumnInfo(name = COLUMN_IS_SEEN)
    val isSeen: Boolean,
    @ColumnInfo(name = COLUMN_RELATED_MESSAGE_THREAD_ID)
    val messageThreadId: String?,
    @ColumnInfo(name = COLUMN_LAST_REPLY_DATE)
    val lastReplyDate: ZonedDateTime?,
    @ColumnInfo(name = COLUMN_IS_INFORMATIONAL)
    val isInformational: Boolean,
    @ColumnInfo(name = COLUMN_IS_AUTHOR)
    val isAuthor: Boolean,
    @ColumnInfo(name = COLUMN_STUDENT_ID)
    val studentId: String?,
    @ColumnInfo(name = COLUMN_STUDENT_FIRST_NAME)
    val studentFirstName: String?,
    @ColumnInfo(name = COLUMN_STUDENT_LAST_NAME)
    val studentLastName: String?,
    @ColumnInfo(name = COLUMN_STUDENT_GROUP)
    val studentGroup: String?,
    @ColumnInfo(name = COLUMN_UPDATED_AT)
    val updateAt: ZonedDateTime?,
    @ColumnInfo(name = COLUMN_ABSENCE_CODE_ID)
    val absenceCodeId: String?,
    @ColumnInfo(name = COLUMN_ABSENCE_CODE_NAME)
    val absenceCodeName: String?,
    @ColumnInfo(name = COLUMN_DEPARTMENT_NAME)
    val departmentName: String?,
    @ColumnInfo(name = COLUMN_TYPE)
    val type: String,
    @ColumnInfo(name = COLUMN_HAS_ATTACHMENTS)
    val hasAttachments: Boolean,
    @ColumnInfo(name = COLUMN_LOADED_AT)
    val loadedAt: ZonedDateTime,
    @ColumnInfo(name = COLUMN_IS_REPLY_DISABLED)
    val isReplyDisabled: Boolean,
    @ColumnInfo(name = COLUMN_SENDER_PROFILE_PICTURE)
    val senderProfilePictureUrl: String?,
    @ColumnInfo(name = COLUMN_IS_DELETE_AVAILABLE)
    val isDeletable: Boolean,
    @ColumnInfo(name = COLUMN_FLAGS)
    val flags: Int,
    @ColumnInfo(name = COLUMN_DELETED_AT)
    val deletedAt: ZonedDateTime?) {

    // Room does not store this value; it is derived from flags when the object is built. Because a
    // data class copy runs the primary constructor, copy(flags = buildFlags(true)) also recomputes
    // it from the new flags.
    @Ignore
    val isAbsenceNotification: Boolean = Bitmask(flags).get(FLAG_IS_NOTIFICATION)

    companion object {
        // These are values the type column may hold, but nothing in this class checks type against
        // them.
        @Ignore
        const val TYPE_SCHOOL = "school"
        @Ignore
        const val TYPE_AFTERSCHOOL = "afterschool"
        @Ignore
        const val TYPE_CHILDCARE = "childcare"

        // A compile-time constant, so it can be used inside annotation and query strings.
        @Ignore
        const val TABLE_NAME = "absence_details"

        // These strings are the stored column names, so changing one changes the database schema,
        // which Room then expects a migration for.
        @Ignore
        const val COLUMN_KEY = "absence_details_key"
        @Ignore
        const val COLUMN_ID = "absence_details_id"
        @Ignore
        const val COLUMN_TEXT = "absence_details_text"
        @Ignore
        const val COLUMN_IS_EDITABLE = "absence_details_is_editable"
        @Ignore
        const val COLUMN_ORG_UNIT_ID = "absence_details_org_unit_id"
        @Ignore
        const val COLUMN_CREATED_AT = "absence_details_created_at"
        @Ignore
        const val COLUMN_SENDER_ID = "absence_details_sender_id"
        @Ignore
        const val COLUMN_SENDER_FIRST_NAME = "absence_details_sender_first_name"
        @Ignore
        const val COLUMN_SENDER_LAST_NAME = "absence_details_sender_last_name"
        @Ignore
        const val COLUMN_SENDER_ALIAS = "absence_details_sender_alias"
        @Ignore
        const val COLUMN_SENDER_AVATAR_COLOR = "absence_details_sender_avatar_color"
        @Ignore
        const val COLUMN_CHILD_ID = "absence_details_child_id"
        @Ignore
        const val COLUMN_FROM_DATE = "absence_details_from_date"
        @Ignore
        const val COLUMN_TO_DATE = "absence_details_to_date"
        @Ignore
        const val COLUMN_IS_SEEN = "absence_details_is_seen"
        // Backs the messageThreadId property, whose name differs from this constant's.
        @Ignore
        const val COLUMN_RELATED_MESSAGE_THREAD_ID = "absence_details_related_message_thread_id"
        @Ignore
        const val COLUMN_LAST_REPLY_DATE = "absence_details_last_reply_date"
        @Ignore
        const val COLUMN_IS_INFORMATIONAL = "absence_details_is_informational"
        @Ignore
        const val COLUMN_IS_AUTHOR = "absence_details_is_author"
        @Ignore
        const val COLUMN_STUDENT_ID = "absence_details_student_id"
        @Ignore
        const val COLUMN_STUDENT_FIRST_NAME = "absence_details_student_first_name"
        @Ignore
        const val COLUMN_STUDENT_LAST_NAME = "absence_details_student_last_name"
        @Ignore
        const val COLUMN_STUDENT_GROUP = "absence_details_student_group"
        // Backs the property named updateAt.
        @Ignore
        const val COLUMN_UPDATED_AT = "absence_details_updated_at"
        @Ignore
        const val COLUMN_ABSENCE_CODE_ID = "absence_details_code_id"
        @Ignore
        const val COLUMN_ABSENCE_CODE_NAME = "absence_details_code_name"
        @Ignore
        const val COLUMN_DEPARTMENT_NAME = "absence_details_department_name"
        @Ignore
        const val COLUMN_TYPE = "absence_details_type"
        @Ignore
        const val COLUMN_HAS_ATTACHMENTS = "absence_details_has_attachments"
        @Ignore
        const val COLUMN_LOADED_AT = "absence_details_loaded_at"
        @Ignore
        const val COLUMN_IS_REPLY_DISABLED = "absence_details_is_reply_disabled"
        @Ignore
        const val COLUMN_SENDER_PROFILE_PICTURE = "absence_details_sender_profile_picture"
        // Backs the isDeletable property.
        @Ignore
        const val COLUMN_IS_DELETE_AVAILABLE = "absence_details_delete_available"
        @Ignore
        const val COLUMN_FLAGS = "absence_details_flags"
        @Ignore
        const val COLUMN_DELETED_AT = "absence_details_deleted_at"

        // Joins childId with the sender alias when one is present, and with absenceId only when
        // the alias is null. For example, childId "c1" with alias null and absenceId "42" gives
        // "c142", while alias "mom" gives "c1mom" whatever the absenceId is, so every absence for
        // that child and alias gets the same key.
        fun computeKey(childId: String, senderAlias: String?, absenceId: String) = childId + (senderAlias ?: absenceId)

        // Produces the integer to pass as the flags constructor argument. isAbsenceNotification
        // later reads it back through Bitmask with the same FLAG_IS_NOTIFICATION constant, so
        // buildFlags(true) gives true when read back.
        fun buildFlags(
                absenceNotification: Boolean) = Bitmask(Pair(FLAG_IS_NOTIFICATION, absenceNotification)).mask

        // Both buildFlags and isAbsenceNotification use this constant, and flags values already
        // stored in the database were written with it, so changing it changes how those rows are
        // read.
        @Ignore
        const val FLAG_IS_NOTIFICATION = 1
    }
}
