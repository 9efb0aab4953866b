/*
 * Request body for answering a registration. It names the child, the invitee and the chosen
 * choices.
 */
package parent.vigilo.no.parentapplication.data.registrations

import com.google.gson.annotations.SerializedName

/**
 * Short Kotlin names map to longer JSON keys: childId is written as childPersonId and choices as
 * selectedRegistrationChoices.
 */
data class RegistrationReplyRequest(
    @SerializedName("childPersonId") val childId: String,
    @SerializedName("inviteePersonId") val inviteePersonId: String,
    @SerializedName("selectedRegistrationChoices") val choices: List<SelectedReplyRegistrationChoiceApiModel>
)
