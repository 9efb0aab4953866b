package parent.vigilo.no.parentapplication.data.posts.model

import com.google.gson.annotations.SerializedName

import java.time.ZonedDateTime

import parent.vigilo.no.parentapplication.data.messages.model.Sender
import parent.vigilo.no.parentapplication.utils.parseUTCTime

/**
 * Post represents Post API model returned from the backend
 */
@Deprecated("")
data class Post(
    @SerializedName("id") val id: String,
    @SerializedName("posted") val posted: String,
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String,
    @SerializedName("childIds") val childIds: List<String>,
    @SerializedName("attachments") val attachments: List<AttachmentPost>,
    @SerializedName("author") val author: Sender?,
    @SerializedName("editor") val editor: Sender?,
    @SerializedName("isSeen") val isSeen: Boolean,
) {
    /**
     * Parses the posted time from the backend model on each access
     */
    val parsedPostedTime: ZonedDateTime?
        get() = posted.parseUTCTime()
}
