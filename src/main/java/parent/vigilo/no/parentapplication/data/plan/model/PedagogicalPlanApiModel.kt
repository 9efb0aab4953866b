/*
 * Holds a whole pedagogical plan as Gson reads it from JSON. Start, end and publish dates stay as
 * unparsed strings. The publisher is a nested object. Custom fields, attachments, framework plans,
 * year plans and activity cards each arrive as a list of their own models.
 */
package parent.vigilo.no.parentapplication.data.plan.model

import com.google.gson.annotations.SerializedName

data class PedagogicalPlanApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("startDate")
    val startDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("publisher")
    val publisher: PublisherApiModel,
    @SerializedName("publishedAt")
    val publishedAt: String,
    @SerializedName("customFields")
    val customFields: List<CustomFieldApiModel>,
    @SerializedName("attachments")
    val attachments: List<PedagogicalPlanAttachmentApiModel>,
    @SerializedName("frameworkPlans")
    val frameworkPlans: List<FrameworkPlanApiModel>,
    @SerializedName("yearPlans")
    val yearPlans: List<YearPlanApiModel>,
    @SerializedName("activityCards")
    val activityCards: List<ActivityCardApiModel>
)
