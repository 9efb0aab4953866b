/*
 * Gson model linking one organizational unit id to its list of absence codes.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import com.google.gson.annotations.SerializedName

data class AbsenceCodeResponseItemApiModel(
    @SerializedName("organizationalUnitId")
    val organizationalUnitId: String,

    @SerializedName("codes")
    val codes: List<AbsenceCodeApiModel>
)
