/*
 * One time slot in an invitation, with unparsed start and end strings and an availability flag;
 * replies refer to the slot by its id.
 */
package parent.vigilo.no.parentapplication.data.meetings

import com.google.gson.annotations.SerializedName

data class MeetingOccurrenceApiModel(
    @SerializedName("meetingOccurrenceId")
    val id: String,

    @SerializedName("startTime")
    val startTime: String,

    @SerializedName("endTime")
    val endTime: String,

    @SerializedName("isAvailable")
    val isAvailable: Boolean
)
