/*
 * Holds one activity card as Gson reads it from JSON, each field bound to its key by
 * SerializedName; title, description and shortText may be null.
 */
package parent.vigilo.no.parentapplication.data.plan.model

import com.google.gson.annotations.SerializedName

data class ActivityCardApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String?,
    @SerializedName("number")
    val number: Int,
    @SerializedName("description")
    val description: String?,
    @SerializedName("shortText")
    val shortText: String?,
    @SerializedName("attachments")
    val attachments: List<PedagogicalPlanAttachmentApiModel>
)
