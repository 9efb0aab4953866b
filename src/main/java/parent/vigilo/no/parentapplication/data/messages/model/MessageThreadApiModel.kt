/*
 * Gson model for one message thread as the API returns it, including the last message, the sender,
 * the recipient units and the read and unread state. The nested models are parsed through their
 * own annotations, and the three nullable fields may be absent from the JSON and then stay null.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.children.model.OrgUnitApiModel
import parent.vigilo.no.parentapplication.data.model.response.RecipientUnit

/**
 * Gson fills the fields by reflection, so a non-null field missing from the JSON can still be null
 * at runtime.
 */
data class MessageThreadApiModel(
    @SerializedName("hasAttachment")
    val hasAttachment: Boolean,
    @SerializedName("isSeen")
    val isSeen: Boolean,
    @SerializedName("lastMessage")
    val lastMessage: MessageApiModel,
    @SerializedName("sender")
    val sender: MessageSenderApiModel,
    @SerializedName("recipients")
    val recipients: List<RecipientUnit>,
    @SerializedName("threadUid")
    val threadUid: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("unreadMessageThreadsCount")
    val unreadMessageThreadsCount: Int,
    @SerializedName("organizationalUnit")
    val orgUnit: OrgUnitApiModel?,
    @SerializedName("numberOfRecipients")
    val numberOfRecipients: Int?,
    @SerializedName("isDeleted")
    val isDeleted: Boolean?
)
