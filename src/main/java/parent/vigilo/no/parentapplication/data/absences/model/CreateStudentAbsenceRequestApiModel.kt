/*
 * Carries a new absence as Gson maps it to JSON: title, start and end dates as plain strings,
 * note, organizational unit and recipients, each under its annotated key; only attachments may be
 * null.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import com.google.gson.annotations.SerializedName

data class CreateStudentAbsenceRequestApiModel(
    @SerializedName("title") val title: String,
    @SerializedName("fromDate") val fromDate: String,
    @SerializedName("toDate") val toDate: String,
    @SerializedName("note") val note: String,
    @SerializedName("attachments") val attachments: List<AbsenceAttachmentRequestApiModel>?,
    @SerializedName("organizationalUnitId") val organizationalUnitId: String,
    @SerializedName("recipients") val recipients: List<CreateAbsenceRecipientApiModel>
)
