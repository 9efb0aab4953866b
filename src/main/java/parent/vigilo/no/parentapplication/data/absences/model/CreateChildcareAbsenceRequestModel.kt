/*
 * Request body that Gson serializes to create a childcare absence, with the dates passed on as
 * strings exactly as given.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import com.google.gson.annotations.SerializedName

/**
 * The absence code is sent only by its id, under absenceCodeId, and note is the only field that
 * may be null.
 */
data class CreateChildcareAbsenceRequestModel(
    @SerializedName("childId")
    val childId: String,
    @SerializedName("organizationalUnitId")
    val organizationalUnitId: String,
    @SerializedName("fromDate")
    val fromDate: String,
    @SerializedName("toDate")
    val toDate: String,
    @SerializedName("note")
    val note: String?,
    @SerializedName("absenceCodeId")
    val absenceCodeId: String
)
