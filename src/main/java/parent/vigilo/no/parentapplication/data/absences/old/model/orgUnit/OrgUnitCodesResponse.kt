/*
 * Gson wrapper for the JSON object whose items array holds one OrgUnitCodes entry per unit.
 */
package parent.vigilo.no.parentapplication.data.absences.old.model.orgUnit

import com.google.gson.annotations.SerializedName

class OrgUnitCodesResponse (
    @SerializedName("items") val items: List<OrgUnitCodes>
)
