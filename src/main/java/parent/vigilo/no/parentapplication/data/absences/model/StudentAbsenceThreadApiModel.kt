/*
 * Gson reads one absence's message thread into this class, with its messages, edit flag, thread
 * type and participant count. Each SerializedName fixes the JSON key, so renaming a property
 * leaves the wire format unchanged. Only absenceDeletedAt is typed nullable.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import com.google.gson.annotations.SerializedName

data class StudentAbsenceThreadApiModel(
    @SerializedName("pageId")
    val pageId: Int,
    @SerializedName("absenceId")
    val absenceId: String,
    @SerializedName("organizationalUnitId")
    val organizationalUnitId: String,
    @SerializedName("messageThreadId")
    val messageThreadId: String,
    @SerializedName("messages")
    val messages: List<AbsenceMessageApiModel>,
    @SerializedName("isEditable")
    val isEditable: Boolean,
    @SerializedName("messageThreadType")
    val messageThreadType: String,
    @SerializedName("numberOfParticipants")
    val numberOfParticipants: Int,
    @SerializedName("absenceDeletedAt")
    val absenceDeletedAt: String?
)
