/*
 * Converts a data-layer Post into the NewsItemViewModel used by the news list, or returns null
 * when the post has neither editor nor author. mapPostToVM takes the sender from the editor,
 * falling back to the author, and derives the display name and avatar from that person. It splits
 * the attachments into image and non-image lists, which are attached after the view model is
 * built. The file also holds portal URL constants and a mutable top-level language setting.
 */
package parent.vigilo.no.parentapplication.ui.home.news

import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.posts.model.Post
import parent.vigilo.no.parentapplication.ui.common.models.AvatarViewModel
import parent.vigilo.no.parentapplication.ui.messagethread.models.AttachmentVM
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsItemViewModel
import parent.vigilo.no.parentapplication.utils.getAbbreviation
import parent.vigilo.no.parentapplication.utils.parseUTCTime

const val DISABLE_NAVIGATION_QUERY = "standalone=1"
const val PAREN_WEB_PORTAL_STAGING_URL = "https://web-parent.staging.portal.example/allergies/"
const val PAREN_WEB_PORTAL_TEST_URL = "https://web-parent.dev.portal.example/allergies/"
const val PAREN_WEB_PORTAL_URL = "https://web-parent.prod.portal.example/allergies/"
const val TEST = "dev"

/**
 * Top-level mutable state shared by everything in the process that reads it; it starts as EN until
 * something reassigns it.
 */
var language: Lang = Lang.EN

fun mapPostToVM(post: Post, resourceProvider: ResourceProvider): NewsItemViewModel? {
    // The editor wins over the author, so an edited post shows whoever edited it; with both null
    // the caller gets null and must skip the post.
    val editor = post.editor ?: post.author ?: return null
    // The same joined string becomes both senderName and the key passed to getAvatarColor.
    val fullName = "${editor.firstName} ${editor.lastName}"
    val firstName = editor.firstName
    val lastName = editor.lastName
    val avatarFallbackName = getAbbreviation(firstName, lastName)
    val avatarColor = resourceProvider.getAvatarColor(fullName)
    val imageAttachments = ArrayList<AttachmentVM>()
    val otherAttachments = ArrayList<AttachmentVM>()
    // Each attachment goes into exactly one list by its mime type, keeping its original order. For
    // example, attachments image, pdf, image give two images and one other.
    post.attachments.forEach {
        AttachmentVM(it.id, it.name, it.mimeType, it.url).apply {
            caption = it.description
        }.also { attachment ->
            if (it.mimeType.isImage)
                imageAttachments.add(attachment)
            else
                otherAttachments.add(attachment)
        }
    }

    // An unparseable posted time falls back to the current moment rather than failing the mapping.
    // numberOfChildren is simply the number of child ids.
    return NewsItemViewModel(
        id = post.id,
        title = post.title,
        senderName = fullName,
        sendTime = post.posted.parseUTCTime() ?: ZonedDateTime.now(),
        avatar = AvatarViewModel(editor.id, avatarColor, avatarFallbackName),
        body = post.text,
        childIds = post.childIds,
        numberOfChildren = post.childIds.size,
        isSeen = post.isSeen
    ).apply {
        // The lists are assigned as properties after construction because the constructor call
        // above does not take them.
        this.imageAttachmentVMList = imageAttachments
        this.attachmentVMList = otherAttachments
    }
}
