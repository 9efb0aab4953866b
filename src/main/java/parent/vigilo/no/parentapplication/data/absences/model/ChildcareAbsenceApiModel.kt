/*
 * Holds one childcare absence as Gson decodes it from the API, with its dates and registration
 * time kept as unparsed strings and its sender as a nested employee model.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.routines.EmployeeApiModel

/**
 * For id, orgUnitId and createdAt, the JSON keys in SerializedName differ from the Kotlin names,
 * so those keys must match the server's fields; note, sender and createdAt may be null.
 */
data class ChildcareAbsenceApiModel(
    @SerializedName("absenceId")
    val id: String,
    @SerializedName("absenceCode")
    val absenceCode: AbsenceCodeApiModel,
    @SerializedName("fromDate")
    val fromDate: String,
    @SerializedName("toDate")
    val toDate: String,
    @SerializedName("childId")
    val childId: String,
    @SerializedName("note")
    val note: String?,
    @SerializedName("organizationalUnitId")
    val orgUnitId: String,
    @SerializedName("sender")
    val sender: EmployeeApiModel?,
    @SerializedName("registeredTime")
    val createdAt: String?,
    @SerializedName("isDeletable")
    val isDeletable: Boolean
)
