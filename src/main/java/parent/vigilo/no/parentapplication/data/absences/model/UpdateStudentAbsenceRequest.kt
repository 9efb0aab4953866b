/*
 * Gson serializes this body to update an absence: the unit id is required, while fromDate and
 * toDate are nullable.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import com.google.gson.annotations.SerializedName

class UpdateStudentAbsenceRequest(
    @SerializedName("organizationalUnitId")
    val organizationalUnitId: String,
    @SerializedName("fromDate")
    val fromDate: String?,
    @SerializedName("toDate")
    val toDate: String?
)
