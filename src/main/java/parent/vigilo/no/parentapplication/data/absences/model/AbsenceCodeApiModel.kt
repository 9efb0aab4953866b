/*
 * Gson model holding the id and name of one absence code.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import com.google.gson.annotations.SerializedName

data class AbsenceCodeApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
