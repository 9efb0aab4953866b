/*
 * Gson fills one message of a thread from JSON, with the sender and the attachments decoded as
 * nested models.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import com.google.gson.annotations.SerializedName

/**
 * isDeleted is nullable, so it stays null when the key is absent; Gson sets fields reflectively
 * and can leave the non-null fields null too.
 */
data class MessageApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("timeCreated")
    val timeCreated: String,
    @SerializedName("sender")
    val sender: MessageSenderApiModel,
    @SerializedName("isSeen")
    val isSeen: Boolean,
    @SerializedName("attachments")
    val attachments: List<NewAttachmentApiModel>,
    @SerializedName("isDeleted")
    val isDeleted: Boolean?,
)
