/*
 * Gson target for one year-plan entry, holding its id, number, optional text fields and a list of
 * attachments.
 */
package parent.vigilo.no.parentapplication.data.plan.model

import com.google.gson.annotations.SerializedName

/**
 * Only title, description and shortText are typed nullable; each attachments entry is parsed as a
 * PedagogicalPlanAttachmentApiModel.
 */
data class YearPlanApiModel(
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
    val attachments: List<PedagogicalPlanAttachmentApiModel>,
)
