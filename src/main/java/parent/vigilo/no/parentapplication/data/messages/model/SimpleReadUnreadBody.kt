/*
 * Request payload holding one isRead flag that sets read or unread state.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import com.google.gson.annotations.SerializedName

data class SimpleReadUnreadBody(
    @SerializedName("isRead")
    val isRead: Boolean
)
