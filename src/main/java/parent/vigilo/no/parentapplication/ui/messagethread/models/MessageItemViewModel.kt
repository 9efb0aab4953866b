/*
 * Display-ready message row whose natural order is newest first by send time.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.models

import java.util.Date
import parent.vigilo.no.parentapplication.ui.common.models.AvatarViewModel
import parent.vigilo.no.parentapplication.utils.ItemTimeFormat

data class MessageItemViewModel(
    val id: String,
    val senderName: String,
    val senderId: String,
    val timeFormat: ItemTimeFormat,
    val time: String,
    val body: String,
    var timeSent: Date?,
    val avatarViewModel: AvatarViewModel,
    val attachmentVMList: List<AttachmentVM>,
    val imageAttachmentVMList: List<AttachmentVM>
) : Comparable<MessageItemViewModel> {
    /**
     * Compares other's timeSent against this one's, which reverses Date order. With this at 10:00
     * and other at 09:00 the result is negative, so the later message sorts first. A null
     * other.timeSent throws IllegalStateException.
     */
    override fun compareTo(other: MessageItemViewModel): Int {
        // from newest to oldest
        return checkNotNull(other.timeSent).compareTo(timeSent)
    }
}
