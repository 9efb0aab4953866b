/*
 * Gson target for one attachment of a pedagogical plan, pairing an id and a URL with a parsed mime
 * type and an optional display name.
 */
package parent.vigilo.no.parentapplication.data.plan.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.AttachmentMimeTypeApiModel

data class PedagogicalPlanAttachmentApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("mimeType")
    val mimeType: AttachmentMimeTypeApiModel,
    @SerializedName("name")
    val name: String?,
    @SerializedName("url")
    val url: String,
)
