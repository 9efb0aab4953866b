/*
 * Gson-mapped page of message threads that carries its page id and an unread-thread count
 * alongside the thread list.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import com.google.gson.annotations.SerializedName

data class ThreadListResponse(
    @SerializedName("pageId")
    val pageId: Int,
    @SerializedName("unreadMessageThreadsCount")
    val unreadMessageThreadsCount: Int,
    @SerializedName("messageThreads")
    val messageThreads: List<MessageThreadApiModel>
)
