/*
 * Holds the display data for one news item as a serializable data class. Title, body and link text
 * can be given directly or as string resource ids, and the ids default to the allergy texts.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.model

import java.io.Serializable
import java.time.ZonedDateTime

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.common.models.AvatarViewModel
import parent.vigilo.no.parentapplication.ui.messagethread.models.AttachmentVM

/**
 * sendTime defaults to the moment of construction. isPinned and both attachment lists are var, so
 * they can change after creation, and equals and hashCode change with them.
 */
data class NewsItemViewModel(
    val id: String,
    val title: String = "",
    val titleId: Int = R.string.allergies_action_title,
    val senderName: String,
    val sendTime: ZonedDateTime = ZonedDateTime.now(),
    val body: String = "",
    val bodyId: Int = R.string.allergy_body,
    val childIds: List<String>,
    val link: String = "",
    val linkText: Int = R.string.allergy_link_text,
    val avatar: AvatarViewModel,
    var isPinned: Boolean = false,
    var attachmentVMList: List<AttachmentVM> = mutableListOf(),
    var imageAttachmentVMList: List<AttachmentVM> = mutableListOf(),
    val numberOfChildren: Int,
    val isSeen: Boolean
) : Serializable
