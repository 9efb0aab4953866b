/*
 * List row holding only a Message, identified by its id.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.adapters

import parent.vigilo.no.parentapplication.ui.messagethread.models.Message

data class MyMessageListItem(override val message: Message) :
    MessageListItem(message) {

    /**
     * Uses message.id alone, so two rows for the same message share an identifier even when their
     * content differs.
     */
    override val itemIdentifier: Any
        get() = message.id

    override fun toString(): String {
        return "MyMessageListItem(message=$message)"
    }
}
