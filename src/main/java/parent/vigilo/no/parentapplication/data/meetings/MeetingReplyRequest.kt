/*
 * Request body for answering an invitation, naming the child, the invitee and the chosen
 * occurrence by ID under matching JSON keys.
 */
package parent.vigilo.no.parentapplication.data.meetings

import com.google.gson.annotations.SerializedName

data class MeetingReplyRequest(
    @SerializedName("childPersonId")
    val childPersonId: String,

    @SerializedName("inviteePersonId")
    val inviteePersonId: String,

    @SerializedName("meetingOccurrenceId")
    val meetingOccurrenceId: String
)
