/*
 * Gson serializes this absence request, which names the child, unit, date range, absence code and
 * note. All six fields are non-null strings, so each must be supplied.
 */
package parent.vigilo.no.parentapplication.data.absences.old.model

import com.google.gson.annotations.SerializedName

data class AbsenceRequestItem(
    @SerializedName("childId")
    val childId: String,
    @SerializedName("organizationalUnitId")
    val organizationalUnitId: String,
    @SerializedName("fromDate")
    val fromDate: String,
    @SerializedName("toDate")
    val toDate: String,
    @SerializedName("absenceCodeId")
    val absenceCodeId: String,
    @SerializedName("note")
    val note: String
)
