/*
 * Holds one message thread's details as stored for one child, keyed by a value built from the
 * child id and the thread id, so the same thread can have one row per child. Status flags are
 * packed into a single Int: buildFlags produces that Int, and isDeleted reads it back through a
 * Bitmask made when the row is built.
 */
package parent.vigilo.no.parentapplication.data.entity.messages

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.utils.Bitmask

@Entity
data class MessageThreadDetailsEntity(
        @PrimaryKey
        val key: String,
        val id: String,
        val title: String,
        val isReplyDisabled: Boolean,
        val orgUnitId: String,
        val isGroupThread: Boolean,
        val numberOfRecipients: Int,
        val createdAt: ZonedDateTime,
        val threadStarterId: String?,
        val threadStarterFirstName: String?,
        val threadStarterLastName: String?,
        val childId: String,
        val flags: Int
) {
    /**
     * Built once from flags at construction, so isDeleted always reflects the flags value the row
     * was created with.
     */
    private val flagBitmask: Bitmask = Bitmask(flags)

    fun isDeleted(): Boolean {
        return flagBitmask[FLAG_IS_DELETED]
    }

    companion object {
        const val TABLE_NAME = "message_thread_details"
        const val COLUMN_KEY = "message_thread_key"
        const val COLUMN_ID = "message_thread_id"
        const val COLUMN_TITLE = "message_thread_title"
        const val COLUMN_IS_REPLY_DISABLED = "message_thread_is_reply_disabled"
        const val COLUMN_ORG_UNIT_ID = "message_thread_org_unit_id"
        const val COLUMN_IS_GROUP_THREAD = "message_thread_is_group_thread"
        const val COLUMN_NUMBER_OF_RECIPIENTS = "message_thread_number_of_recipients"
        const val COLUMN_CREATED_AT = "message_thread_created_at"
        const val COLUMN_MESSAGE_THREAD_STARTED_ID = "message_thread_starter_id"
        const val COLUMN_MESSAGE_THREAD_STARTED_FIRST_NAME = "message_thread_starter_first_name"
        const val COLUMN_MESSAGE_THREAD_STARTED_LAST_NAME = "message_thread_starter_last_name"
        const val COLUMN_CHILD_ID = "message_thread_child_id"
        const val COLUMN_FLAGS = "message_thread_flags"

        const val FLAG_IS_DELETED = 1

        /**
         * Produces the flags value for a new row from the deleted state, using the same Bitmask
         * type and FLAG_IS_DELETED position that isDeleted reads.
         */
        fun buildFlags(isDeleted: Boolean): Int {
            return Bitmask(FLAG_IS_DELETED to isDeleted).mask
        }

        /**
         * Joins the two ids with no separator. For example, childId "c1" and threadId "t9" give
         * "c1t9", and that key ties messages to this thread for this child.
         */
        fun computeKey(childId: String, threadId: String): String {
            return "$childId$threadId"
        }
    }
}
