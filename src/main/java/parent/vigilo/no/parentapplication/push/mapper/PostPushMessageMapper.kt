/*
 * Turns a post push into a displayable message. It reads the message type, post and child ids,
 * title, optional HTML body and optional child first name from the remote data map. The
 * notification title is built from a string resource filled with the post title and the child's
 * first name, and the body is flattened from HTML to plain text. Missing required keys throw, and
 * any type other than created or updated yields null.
 */
package parent.vigilo.no.parentapplication.push.mapper

import androidx.core.text.HtmlCompat
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.fcm.PushType
import parent.vigilo.no.parentapplication.push.PostCreatedPushMessage
import parent.vigilo.no.parentapplication.push.PostUpdatedPushMessage
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.push.VigiloRemoteMessage

/**
 * Mapper constructing post push message. Used to show push notification in Android'ish way.
 */
class PostPushMessageMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
) : Mapper<VigiloRemoteMessage, PushMessage?> {

    override fun map(from: VigiloRemoteMessage): PushMessage? {
        // requireNotNull throws IllegalArgumentException if parseType gives null, so an unparsed
        // type fails here rather than reaching the null branch below.
        val type = requireNotNull(PushType.parseType(from.data["messageType"] as String?))
        // A missing key throws before the cast is tried, and a value that is not a String throws
        // ClassCastException.
        val postId = requireNotNull(from.data["postId"]) as String
        val childId = requireNotNull(from.data["childId"]) as String

        val title = requireNotNull(from.data["title"]) as String
        // A missing body becomes empty text. FROM_HTML_MODE_COMPACT parses the markup, and
        // toString keeps only the characters, so "<b>Hi</b>" becomes "Hi".
        val body = from.data["body"] as String?
        val htmlBody = HtmlCompat.fromHtml(body ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        // Falls back to "" so the title format still gets both of its arguments.
        val childFirstName = from.data["childFirstName"] as String? ?: ""

        return when (type) {
            PushType.POST_CREATED -> PostCreatedPushMessage(
                childId = childId,
                title = resourceProvider.getString(R.string.post_published_push, title, childFirstName),
                text = htmlBody.toString(),
                iconRes = R.drawable.logo,
                postId = postId,
            )
            PushType.POST_UPDATED -> PostUpdatedPushMessage(
                childId = childId,
                title = resourceProvider.getString(R.string.post_updated_push, title, childFirstName),
                text = htmlBody.toString(),
                iconRes = R.drawable.logo,
                postId = postId,
            )
            else -> null
        }
    }
}
