/*
 * Gson model of a meetings list response; items may be absent.
 */
package parent.vigilo.no.parentapplication.data.meetings

import com.google.gson.annotations.SerializedName

data class MeetingsResponseApiModel(
    @SerializedName("items")
    val items: List<MeetingInvitationApiModel>?
)
