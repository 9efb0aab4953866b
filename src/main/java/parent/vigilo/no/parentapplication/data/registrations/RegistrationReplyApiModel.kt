/*
 * Holds a reply already given to a registration: when it was made, when its confirmation was sent,
 * both as raw strings, and the choices selected.
 */
package parent.vigilo.no.parentapplication.data.registrations

import com.google.gson.annotations.SerializedName

data class RegistrationReplyApiModel(
    @SerializedName("confirmationSentTime")
    val confirmationSentTime: String,
    @SerializedName("replyTime")
    val replyTime: String,
    @SerializedName("selectedRegistrationChoices")
    val selectedRegistrationChoices: List<SelectedRegistrationChoiceApiModel>
)
