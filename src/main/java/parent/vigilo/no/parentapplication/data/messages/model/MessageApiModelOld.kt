/*
 * Gson decodes a message into this class, using Sender and the common Attachment type for the
 * nested data.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.Attachment

/**
 * Marked deprecated so callers are flagged; MessageApiModel carries the same keys plus isDeleted,
 * with its own sender and attachment models.
 */
@Deprecated("Deprecated")
data class MessageApiModelOld(
    @SerializedName("id")
    val id: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("timeCreated")
    val timeCreated: String,
    @SerializedName("sender")
    val sender: Sender,
    @SerializedName("isSeen")
    val isSeen: Boolean,
    @SerializedName("attachments")
    val attachments: List<Attachment>,
)
