/*
 * Gson-mapped pair of a registration choice id and its rank, without any choice text.
 */
package parent.vigilo.no.parentapplication.data.registrations

import com.google.gson.annotations.SerializedName

data class SelectedReplyRegistrationChoiceApiModel(
    @SerializedName("registrationChoiceId")
    val registrationChoiceId: String,
    @SerializedName("rank")
    val rank: Int,
)
