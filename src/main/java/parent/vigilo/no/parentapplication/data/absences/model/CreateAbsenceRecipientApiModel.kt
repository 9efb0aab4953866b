/*
 * Pairs a recipient type string with its external id, both required, for Gson serialization.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import com.google.gson.annotations.SerializedName

data class CreateAbsenceRecipientApiModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("externalId")
    val externalId: String
)
