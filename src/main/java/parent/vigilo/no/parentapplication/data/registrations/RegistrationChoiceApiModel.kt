/*
 * Holds one choice offered in a registration as Gson reads it; the id comes from the JSON key
 * registrationChoiceId.
 */
package parent.vigilo.no.parentapplication.data.registrations

import com.google.gson.annotations.SerializedName

data class RegistrationChoiceApiModel(
    @SerializedName("registrationChoiceId")
    val id: String,
    @SerializedName("choiceNumber")
    val choiceNumber: Int,
    @SerializedName("choiceText")
    val choiceText: String
)
