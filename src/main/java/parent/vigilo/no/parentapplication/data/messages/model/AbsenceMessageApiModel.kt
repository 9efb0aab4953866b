/*
 * Gson maps one absence message from JSON into this class; the timeCreated key fills createdAt,
 * and both createdAt and sender may be null.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.routines.EmployeeApiModel

data class AbsenceMessageApiModel(
    @SerializedName("id")           val id: String,
    @SerializedName("body")         val body: String,
    @SerializedName("timeCreated")  val createdAt: String?,
    @SerializedName("sender")       val sender: EmployeeApiModel?
)
