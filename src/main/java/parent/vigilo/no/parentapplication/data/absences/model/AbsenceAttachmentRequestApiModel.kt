/*
 * Request body for one absence attachment; Gson writes id under the key name and data under
 * dataBase64.
 */
package parent.vigilo.no.parentapplication.data.absences.model

import com.google.gson.annotations.SerializedName

data class AbsenceAttachmentRequestApiModel(
    @SerializedName("name")
    val id: String,

    @SerializedName("mimeType")
    val mimeType: String,

    @SerializedName("dataBase64")
    val data: String
)
