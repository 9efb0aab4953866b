/*
 * Gson-mapped response holding a thread's recipient list and, under the JSON key
 * messageThreadStarter, the sender as one more recipient model.
 */
package parent.vigilo.no.parentapplication.data.messages

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.messages.model.RecipientApiModel

data class MessageRecipientsResponse(
        @SerializedName("recipients")
        val recipients: List<RecipientApiModel>,
        @SerializedName("messageThreadStarter")
        val sender: RecipientApiModel
)
