/*
 * Gson decodes one page of a message thread into this model, carrying the thread identity, title,
 * messages, reply and group flags and the organizational unit.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.children.model.OrgUnitApiModel

/**
 * Two Kotlin names differ from their JSON keys: numberOfRecipients fills numberOfParticipants and
 * messageThreadStarter fills sender; the null default for sender applies when Kotlin builds the
 * object, not necessarily when Gson does.
 */
data class MessageListApiModel(
    @SerializedName("pageId")
    val pageId: Int,
    @SerializedName("threadUid")
    val threadUid: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("messages")
    val messages: List<MessageApiModel>,
    @SerializedName("isReplyDisabled")
    val isReplyDisabled: Boolean,
    @SerializedName("organizationalUnit")
    val organizationalUnit: OrgUnitApiModel,
    @SerializedName("isGroupMessageThread")
    val isGroupMessageThread: Boolean,
    @SerializedName("numberOfRecipients")
    val numberOfParticipants: Int?,
    @SerializedName("messageThreadStarter")
    val sender: PersonApiModel? = null,
    @SerializedName("createdAt")
    val createdAt: String?,
    @SerializedName("isDeleted")
    val isDeleted: Boolean?,
)
