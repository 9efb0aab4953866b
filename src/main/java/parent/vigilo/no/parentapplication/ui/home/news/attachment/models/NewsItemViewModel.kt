/*
 * Carries one news-feed entry for display: literal text or string-resource ids, sender, send time,
 * linked children, avatar and attachments, and is marked Serializable.
 */
package parent.vigilo.no.parentapplication.ui.home.news.attachment.models

import java.io.Serializable
import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.ui.home.models.AvatarViewModel
import parent.vigilo.no.parentapplication.ui.messagethread.models.AttachmentVM

/**
 * Omitted text fields default to empty strings with allergy resource ids, and sendTime to
 * construction time; the var pin flag and attachment lists still count in equals and hashCode.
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
    val avatar : AvatarViewModel,
    var isPinned : Boolean = false,
    var attachmentVMList: List<AttachmentVM> = arrayListOf(),
    var imageAttachmentVMList: List<AttachmentVM> = arrayListOf(),
    val numberOfChildren: Int,
    val isSeen: Boolean
) : Serializable
