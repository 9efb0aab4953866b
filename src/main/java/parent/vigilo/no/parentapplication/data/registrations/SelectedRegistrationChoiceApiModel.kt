/*
 * Gson-mapped record of one selected registration option, holding its choice id, its rank and its
 * display text.
 */
package parent.vigilo.no.parentapplication.data.registrations

import com.google.gson.annotations.SerializedName

data class SelectedRegistrationChoiceApiModel(
    @SerializedName("registrationChoiceId")
    val registrationChoiceId: String,
    @SerializedName("rank")
    val rank: Int,
    @SerializedName("choiceText")
    val choiceText: String,
)
