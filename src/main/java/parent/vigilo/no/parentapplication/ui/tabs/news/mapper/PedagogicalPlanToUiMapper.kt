/*
 * Flattens a pedagogical plan into one display model that carries publisher details, flags for
 * whether its linked sub-plans exist, one custom field and the plan object itself. The sub-plans
 * are only tested for emptiness here and are not mapped.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.mapper

import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.PedagogicalPlanUiModel
import parent.vigilo.no.parentapplication.utils.html.HtmlUtils

class PedagogicalPlanToUiMapper @Inject constructor() {
    
    fun mapToUiModel(plan: PedagogicPlan): PedagogicalPlanUiModel {
        // True if the plan itself or any framework plan, year plan or activity card has at least
        // one attachment. For example, a plan with no files of its own but one year plan holding a
        // file gives true. Empty lists make any return false.
        val hasAnyAttachments = plan.attachments.isNotEmpty() || 
            plan.frameworkPlans.any { it.attachments.isNotEmpty() } || 
            plan.yearPlans.any { it.attachments.isNotEmpty() } || 
            plan.activityCards.any { it.attachments.isNotEmpty() }
        
        // Only the first custom field is shown. An empty list gives a null title and null text.
        val firstCustomField = plan.customFields.firstOrNull()
        
        // Publisher is read without null checks, and its abbreviation prefers alias over
        // abbreviation. The three has- flags only test whether each list is non-empty.
        return PedagogicalPlanUiModel(
            id = plan.id,
            title = plan.title,
            startDate = plan.startDate,
            endDate = plan.endDate,
            createdAt = plan.createdAt,
            publisherName = plan.publisher.fullName,
            publisherAbbreviation = plan.publisher.alias ?: plan.publisher.abbreviation,
            publisherAvatarColor = plan.publisher.avatarColor,
            publisherProfilePictureUrl = plan.publisher.profilePictureUrl,
            hasAttachments = hasAnyAttachments,
            hasYearPlans = plan.yearPlans.isNotEmpty(),
            hasFrameworkPlans = plan.frameworkPlans.isNotEmpty(),
            hasActivityCards = plan.activityCards.isNotEmpty(),
            customFieldTitle = firstCustomField?.title,
            customFieldText = firstCustomField?.text?.takeIf { it.isNotBlank() }?.let { 
                // This runs only for non-blank text, so blank text maps to null text rather
                // than an empty string.
                HtmlUtils.fromHtml(it).toString().trim() 
            },
            originalPlan = plan
        )
    }
}
