/*
 * Request payload that pairs a message's text with its attachment list, serialized under body and
 * attachments.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest

data class SimpleMessageBody(
    @SerializedName("body")
    val body: String,
    @SerializedName("attachments")
    val attachments: List<AttachmentRequest>
)
