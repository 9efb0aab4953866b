/*
 * Holds the display-ready values for one message thread. Each of the four avatar and sender fields
 * may be null, and every other field is required.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages.ui.model

data class MessageThreadUiModel(
    val id: String,
    val title: String,
    val bodyText: String,
    val formattedDate: String,
    val isSeen: Boolean,
    val hasAttachment: Boolean,
    val threadType: MessageThreadType,
    val avatarText: String?,
    val avatarColor: String?,
    val avatarImageUrl: String?,
    val senderName: String?,
)
