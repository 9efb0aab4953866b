/*
 * Pairs a recipient type with its external ID, both as strings under the annotated JSON keys.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import com.google.gson.annotations.SerializedName

data class NewAbsenceRecipientApiModel(
    @SerializedName("type") val type: String,
    @SerializedName("externalId") val externalId: String
)
