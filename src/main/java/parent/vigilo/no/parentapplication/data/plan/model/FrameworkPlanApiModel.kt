/*
 * Mirrors ActivityCardApiModel field for field and key for key, so both parse the same JSON shape;
 * title, description and shortText may be null.
 */
package parent.vigilo.no.parentapplication.data.plan.model

import com.google.gson.annotations.SerializedName

data class FrameworkPlanApiModel(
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
