/*
 * Request body that Gson serializes to create an SFO absence, with the dates sent as plain
 * strings.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the childcare request, it carries no absence code id, and note is its only nullable
 * field.
 */
data class CreateSfoAbsenceRequestApiModel(
    @SerializedName("childId")
    val childId: String,
    @SerializedName("organizationalUnitId")
    val organizationalUnitId: String,
    @SerializedName("fromDate")
    val fromDate: String,
    @SerializedName("toDate")
    val toDate: String,
    @SerializedName("note")
    val note: String?
)
