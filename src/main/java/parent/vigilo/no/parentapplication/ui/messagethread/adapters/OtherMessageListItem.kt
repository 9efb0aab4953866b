/*
 * List row holding a Message with a sender name and an optional sentBy value.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.adapters

import parent.vigilo.no.parentapplication.ui.messagethread.models.Message

data class OtherMessageListItem(
    override val message: Message,
    val senderName: String,
    val sentBy: String?
) : MessageListItem(message) {

    /**
     * Uses message.id alone, so changing senderName or sentBy keeps the same identifier.
     */
    override val itemIdentifier: Any
        get() = message.id

    override fun toString(): String {
        return "OtherMessageListItem(message=$message, senderName=$senderName, sentBy=$sentBy)"
    }
}
