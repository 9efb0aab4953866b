/*
 * Maps a message-thread remote message to one of four push message types, chosen by its parsed
 * messageType: message created, message replied, and the Sfo counterpart of each. Required keys
 * are read and checked before the type is matched, so a missing key throws even for a type that
 * would map to null. Created variants use the new-message title resource and replied variants the
 * new-reply one, each formatted with the data's title and the child's first name, and the body is
 * stripped of HTML for the text.
 */
package parent.vigilo.no.parentapplication.push.mapper

import android.text.Spanned
import androidx.core.text.HtmlCompat
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.fcm.PushType
import parent.vigilo.no.parentapplication.push.MessageCreatedPushMessage
import parent.vigilo.no.parentapplication.push.MessageRepliedPushMessage
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.push.SfoMessageCreatedPushMessage
import parent.vigilo.no.parentapplication.push.SfoMessageRepliedPushMessage
import parent.vigilo.no.parentapplication.push.VigiloRemoteMessage

class MessageThreadPushMessageMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Mapper<VigiloRemoteMessage, PushMessage?> {
    @Suppress("DEPRECATION")
    override fun map(from: VigiloRemoteMessage): PushMessage? {
        // Unlike the other mappers, a null parse result throws IllegalArgumentException here
        // instead of returning null; messageType, threadUId, childId and title are all required
        // keys.
        val pushType = PushType.parseType(from.data["messageType"]) ?: throw IllegalArgumentException("Required value was null.")
        val threadId = from.data["threadUId"] ?: throw IllegalArgumentException("Required value was null.")
        val childId = from.data["childId"] ?: throw IllegalArgumentException("Required value was null.")
        val title = from.data["title"] ?: throw IllegalArgumentException("Required value was null.")
        val body = from.data["body"]
        // A missing body becomes an empty string; HTML parsing followed by toString() leaves plain
        // text, so a body of <b>Hi</b> ends up as Hi.
        val spanned: Spanned = HtmlCompat.fromHtml(body ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
        val bodyString = spanned.toString()
        // A missing childFirstName becomes empty, so the title resource is still formatted, with
        // an empty second argument.
        val firstName = from.data["childFirstName"] ?: ""
        return when (pushType) {
            PushType.MESSAGE_CREATED -> MessageCreatedPushMessage(
                childId = childId,
                title = resourceProvider.getString(R.string.new_message_push, title, firstName),
                text = bodyString,
                iconRes = R.drawable.logo,
                threadId = threadId,
            )
            PushType.MESSAGE_REPLIED -> MessageRepliedPushMessage(
                childId = childId,
                title = resourceProvider.getString(R.string.new_reply_push, title, firstName),
                text = bodyString,
                iconRes = R.drawable.logo,
                threadId = threadId
            )

            PushType.AFTER_SCHOOL_MESSAGE_CREATED -> SfoMessageCreatedPushMessage(
                childId = childId,
                title = resourceProvider.getString(R.string.new_message_push, title, firstName),
                text = bodyString,
                iconRes = R.drawable.logo,
                threadId = threadId

            )

            PushType.AFTER_SCHOOL_MESSAGE_REPLIED -> SfoMessageRepliedPushMessage(
                childId = childId,
                title = resourceProvider.getString(R.string.new_reply_push, title, firstName),
                text = bodyString,
                iconRes = R.drawable.logo,
                threadId = threadId
            )

            else -> null
        }
    }
}
