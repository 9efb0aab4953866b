/*
 * Deprecated detailed record of one student absence, read by Gson, that fills BaseAbsence's shared
 * members and adds the student, replies, title, attachments and the thread and page identifiers.
 */
package parent.vigilo.no.parentapplication.data.absences.old.model.student

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.absences.old.model.BaseAbsence
import parent.vigilo.no.parentapplication.data.absences.model.AbsenceCodeApiModel
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.messages.model.MessageApiModelOld
import parent.vigilo.no.parentapplication.data.messages.model.Sender

/**
 * Gson sets fields without calling this constructor, so a key missing from the JSON leaves even a
 * non-null property null; only sender, replies and attachments are declared nullable, and the
 * threadUId property reads the JSON key threadUid.
 */
@Deprecated("")
data class StudentAbsenceDetailed(
    @SerializedName("absenceId") override val absenceId: String,
    @SerializedName("absenceCode") override val absenceCode: AbsenceCodeApiModel,
    @SerializedName("fromDate") override val fromDate: String,
    @SerializedName("toDate") override val toDate: String,
    @SerializedName("note") override val note: String,
    @SerializedName("timeCreated") val timeCreated: String,
    @SerializedName("student") val student: Student,
    @SerializedName("sender") override val sender: Sender?,
    @SerializedName("replies") val replies: List<MessageApiModelOld>?,
    @SerializedName("title") val title: String,
    @SerializedName("attachments") val attachments: List<Attachment>?,
    @SerializedName("threadUid") val threadUId: String,
    @SerializedName("pageId") val pageId: Int) : BaseAbsence()
