/*
 * Gson model wrapping the items array of AbsenceCodeResponseItemApiModel entries.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import com.google.gson.annotations.SerializedName

data class AbsenceCodesResponseApiModel(
    @SerializedName("items")
    val items: List<AbsenceCodeResponseItemApiModel>
)
