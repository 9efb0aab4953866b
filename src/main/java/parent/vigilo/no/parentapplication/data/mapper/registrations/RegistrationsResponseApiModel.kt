/*
 * Gson model of a registrations list response; items is null when the field is missing.
 */
package parent.vigilo.no.parentapplication.data.mapper.registrations

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.registrations.RegistrationInvitationApiModel

data class RegistrationsResponseApiModel(
    @SerializedName("items")
    val items: List<RegistrationInvitationApiModel>?
)
