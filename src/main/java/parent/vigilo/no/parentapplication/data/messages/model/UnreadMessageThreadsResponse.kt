package parent.vigilo.no.parentapplication.data.messages.model

import com.google.gson.annotations.SerializedName

/**
 * Number of unread message threads of the children asked for.
 */
data class UnreadMessageThreadsResponse(
    @SerializedName("unreadMessageThreadsCount")
    val unreadMessageThreadsCount: Int
)
