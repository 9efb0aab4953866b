/*
 * Records which occurrence a reply chose: id is read from the meetingOccurrenceId key, so it
 * matches MeetingOccurrenceApiModel.id.
 */
package parent.vigilo.no.parentapplication.data.meetings

import com.google.gson.annotations.SerializedName

data class MeetingInvitationReplyApiModel (
    @SerializedName("meetingOccurrenceId")
    val id: String,

    @SerializedName("confirmationSentTime")
    val confirmationSentTime: String,

    @SerializedName("replyTime")
    val replyTime: String
)
