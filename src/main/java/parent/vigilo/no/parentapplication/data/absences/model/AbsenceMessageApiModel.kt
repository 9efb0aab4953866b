/*
 * Gson model for one entry in an absence conversation, with its type, id, creation time and
 * sender, plus optional text, attachments, time span, title and link.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.Attachment

/**
 * Times stay as raw strings; no parsing happens here.
 */
data class AbsenceMessageApiModel(
    @SerializedName("type") val type: String,
    @SerializedName("id") val id: String,
    @SerializedName("text") val text: String?,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("sender") val sender: SenderApiModel,
    @SerializedName("attachments") val attachments: List<Attachment>?,
    @SerializedName("fromTime") val fromTime: String?,
    @SerializedName("toTime") val toTime: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("url") val url: String?
)
