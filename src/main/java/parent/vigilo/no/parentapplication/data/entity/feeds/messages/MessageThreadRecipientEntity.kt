/*
 * Stores one row per message-thread recipient in a Room table, linked to its thread through
 * messageThreadKey, with the recipient's display name and a communicatorType string.
 */
package parent.vigilo.no.parentapplication.data.entity.feeds.messages

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = MessageThreadRecipientEntity.TABLE_NAME)
data class MessageThreadRecipientEntity(
    @PrimaryKey
    val id: String,
    val messageThreadKey: String,
    val name: String,
    val communicatorType: String,
) {
    companion object {
        const val TABLE_NAME = "message_thread_recipients"
        const val COLUMN_ID = "message_recipient_id"
        const val COLUMN_THREAD_KEY = "message_recipient_thread_key"
        const val COLUMN_NAME = "message_recipient_name"
        const val COLUMN_COMMUNICATOR_TYPE = "message_recipient_communicator_type"

        /**
         * Expected string values for communicatorType; the field is a plain String, so nothing
         * here stops other values being stored.
         */
        const val TYPE_EMPLOYEE = "employee"
        const val TYPE_CLIENT = "client"
        const val TYPE_TENANT = "tenant"
        const val TYPE_AFTERSCHOOL = "afterSchool"
        const val TYPE_CHILDCARE = "childcare"
        const val TYPE_LEGAL_GUARDIAN = "legalGuardian"
    }
}
