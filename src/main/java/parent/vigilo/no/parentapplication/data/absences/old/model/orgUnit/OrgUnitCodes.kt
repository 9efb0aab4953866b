/*
 * Gson model for one organizational unit's list of absence codes, read from the JSON keys named in
 * the SerializedName annotations.
 */
package parent.vigilo.no.parentapplication.data.absences.old.model.orgUnit

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.absences.model.AbsenceCodeApiModel

class OrgUnitCodes (
    @SerializedName("organizationalUnitId") val organizationalUnitId: String,
    @SerializedName("codes") val codes: List<AbsenceCodeApiModel>
)
