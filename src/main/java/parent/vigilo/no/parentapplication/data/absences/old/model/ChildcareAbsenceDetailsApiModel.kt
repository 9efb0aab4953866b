/*
 * Holds the details of one childcare absence as read from JSON with Gson. Each property takes its
 * value from the key named in its @SerializedName annotation. The dates and the registered time
 * are kept as raw strings and are not parsed here.
 */
package parent.vigilo.no.parentapplication.data.absences.old.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.absences.model.AbsenceCodeApiModel
import parent.vigilo.no.parentapplication.data.routines.EmployeeApiModel

/**
 * Only note, sender, registeredTime and isDeletable are declared nullable. All other properties
 * are typed non-null.
 */
data class ChildcareAbsenceDetailsApiModel(
    @SerializedName("absenceId")
    val absenceId: String,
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
    @SerializedName("organizationalUnitName")
    val organizationalUnitName: String,
    @SerializedName("departmentName")
    val departmentName: String,
    @SerializedName("sender")
    val sender: EmployeeApiModel?,
    @SerializedName("registeredTime")
     val registeredTime: String?,
    @SerializedName("isReplyDisabled")
    val isReplyDisabled: Boolean,
    @SerializedName("isDeletable")
    val isDeletable: Boolean?
)
