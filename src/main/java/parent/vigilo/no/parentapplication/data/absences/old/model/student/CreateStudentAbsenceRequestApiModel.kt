/*
 * Request body that Gson serializes to create a student absence, using the annotated key names;
 * fromDate and toDate are plain strings, so the caller sets their format.
 */
package parent.vigilo.no.parentapplication.data.absences.old.model.student

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.absences.model.CreateAbsenceRecipientApiModel
import parent.vigilo.no.parentapplication.data.messages.model.CreateAttachmentApiModel

/**
 * Only absenceCodeId and attachments may be null; with Gson's default settings, a null value
 * leaves that key out of the JSON instead of sending null.
 */
data class CreateStudentAbsenceRequestApiModel(
    @SerializedName("childId") val childId: String,
    @SerializedName("organizationalUnitId") val organizationalUnitId:String,
    @SerializedName("fromDate") val fromDate: String,
    @SerializedName("toDate") val toDate: String,
    @SerializedName("absenceCodeId") val absenceCodeId: String?,
    @SerializedName("note") val note: String,
    @SerializedName("title") val title: String,
    @SerializedName("attachments") val attachments: List<CreateAttachmentApiModel>?,
    @SerializedName("recipients") val recipients: List<CreateAbsenceRecipientApiModel>
)
