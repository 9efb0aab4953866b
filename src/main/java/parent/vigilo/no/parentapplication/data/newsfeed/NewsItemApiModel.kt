package parent.vigilo.no.parentapplication.data.newsfeed

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.plan.model.ActivityCardApiModel
import parent.vigilo.no.parentapplication.data.plan.model.CustomFieldApiModel
import parent.vigilo.no.parentapplication.data.plan.model.FrameworkPlanApiModel
import parent.vigilo.no.parentapplication.data.plan.model.YearPlanApiModel
import parent.vigilo.no.parentapplication.data.routines.RoutineTypeApiModel

/**
 * One item of the news feed (post, check-in, check-out, routine or pedagogical plan). Times and
 * dates stay unparsed strings.
 */
data class NewsItemApiModel(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("createdAt") val createdAt: String?,
    @SerializedName("startTime") val startTime: String?,
    @SerializedName("endTime") val endTime: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("numberOfChildren") val numberOfChildren: Int,
    @SerializedName("isSeen") val isSeen: Boolean,
    @SerializedName("author") val author: PostAuthorApiModel?,
    @SerializedName("editedBy") val editedBy: PostAuthorApiModel?,
    @SerializedName("routineType") val routineType: RoutineTypeApiModel?,
    @SerializedName("attachments") val attachments: List<PostAttachmentApiModel>?,
    @SerializedName("yearPlans") val yearPlans: List<YearPlanApiModel>?,
    @SerializedName("frameworkPlans") val frameworkPlans: List<FrameworkPlanApiModel>?,
    @SerializedName("activityCards") val activityCards: List<ActivityCardApiModel>?,
    @SerializedName("customFields") val customFields: List<CustomFieldApiModel>?
)
