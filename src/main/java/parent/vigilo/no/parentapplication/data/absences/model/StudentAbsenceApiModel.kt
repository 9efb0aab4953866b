/*
 * Describes one absence record as received from the server, decoded by Gson into a single
 * immutable data class that nests the absence code, sending employee, latest message and student
 * models.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.messages.model.AbsenceMessageApiModel
import parent.vigilo.no.parentapplication.data.routines.EmployeeApiModel

data class StudentAbsenceApiModel(

    @SerializedName("absenceId")
    val id: String,

    @SerializedName("absenceCode")
    val absenceCode: AbsenceCodeApiModel?,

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

    @SerializedName("timeCreated")
    val registeredAt: String?,

    @SerializedName("hasAttachment")
    val hasAttachment: Boolean,

    @SerializedName("lastReplyDate")
    val lastReplyDate: String?,

    @SerializedName("lastMessage")
    val lastMessage: AbsenceMessageApiModel?,
    @SerializedName("isSeen")
    val isSeen: Boolean,

    @SerializedName("isInformational")
    val isInformational: Boolean,

    @SerializedName("absenceType")
    val absenceType: String?,

    @SerializedName("relatedMessageThreadId")
    val relatedMessageThreadId: String?,

    @SerializedName("threadUId")
    val threadUid: String?,

    @SerializedName("updatedAt")
    val updatedAt: String?,

    @SerializedName("isEditable")
    val isEditable: Boolean?,

    @SerializedName("student")
    val student: StudentApiModel?,

    @SerializedName("isReplyDisabled")
    val isReplyDisabled: Boolean,

    @SerializedName("isDeletable")
    val isDeletable: Boolean?,

    @SerializedName("messageThreadType")
    val messageThreadType: String,

    @SerializedName("deletedAt")
    val deletedAt: String?
)
