/*
 * Immutable data class describing a pedagogical plan with publisher details and content flags,
 * keeping the source PedagogicPlan beside the flattened fields.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui.model

import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan

data class PedagogicalPlanUiModel(
    val id: String,
    val title: String,
    val startDate: ZonedDateTime,
    val endDate: ZonedDateTime,
    val createdAt: ZonedDateTime,
    val publisherName: String,
    val publisherAbbreviation: String,
    val publisherAvatarColor: Int,
    val publisherProfilePictureUrl: String?,
    val hasAttachments: Boolean,
    val hasYearPlans: Boolean,
    val hasFrameworkPlans: Boolean,
    val hasActivityCards: Boolean,
    val customFieldTitle: String?,
    val customFieldText: String?,
    val originalPlan: PedagogicPlan
) {
    /**
     * Depends only on the title: a null or blank title gives false even when customFieldText is
     * set, e.g. title "  " with some text gives false.
     */
    val hasCustomFields: Boolean get() = !customFieldTitle.isNullOrBlank()
    /**
     * True when at least one of the three plan-link flags is set; hasAttachments is not counted.
     */
    val showChips: Boolean get() = hasYearPlans || hasFrameworkPlans || hasActivityCards
}
