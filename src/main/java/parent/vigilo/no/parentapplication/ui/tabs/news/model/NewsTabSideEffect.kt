/*
 * Defines the closed set of one-off events the news tab can emit through the SideEffect base:
 * opening detail screens, showing errors, and feed list actions. Because the class is sealed, a
 * `when` over it can cover every case without an else branch.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.model

import parent.vigilo.no.parentapplication.core.base.SideEffect
import parent.vigilo.no.parentapplication.domain.errors.SessionInfo
import parent.vigilo.no.parentapplication.domain.newsfeed.AllergyAction
import parent.vigilo.no.parentapplication.domain.plan.model.PlanItemType

sealed class NewsTabSideEffect : SideEffect {
    data class DisplayErrorDialog(
        val title: String,
        val sessionInfo: SessionInfo
    ) : NewsTabSideEffect()

    data class OpenPostDetails(val postId: String, val childId: String) : NewsTabSideEffect()
    data class OpenMeetingDetails(val meetingId: String, val childId: String) : NewsTabSideEffect()
    /**
     * Unlike OpenPedagogicalPlan below, this variant requires an expandType, while the plain plan
     * variant may leave it null by default.
     */
    data class OpenPedagogicalPlanItem(
        val pedPlanId: String,
        val childId: String,
        val expandType: PlanItemType
    ) : NewsTabSideEffect()

    data class OpenPedagogicalPlan(
        val pedPlanId: String,
        val childId: String,
        val expandType: PlanItemType? = null
    ) : NewsTabSideEffect()

    data class OpenRegistrationDetails(val registrationId: String, val childId: String) : NewsTabSideEffect()
    data class OpenConsent(val childId: String, val orgUnitId: String) : NewsTabSideEffect()
    /**
     * This is the only navigation variant here without a childId; it carries the AllergyAction and
     * a flag instead.
     */
    data class OpenAllergy(val openInChrome: Boolean, val allergyAction: AllergyAction) : NewsTabSideEffect()
    data class OpenRoutineDetails(val routineId: String, val childId: String, val feedItemType: String?) : NewsTabSideEffect()
    data class ShowError(val message: String) : NewsTabSideEffect()
    /**
     * These data objects carry no payload, so every emission of one is equal to every other.
     */
    data object RetryListLoad : NewsTabSideEffect()
    data object RefreshFeed: NewsTabSideEffect()
    data object HidePlaceholder: NewsTabSideEffect()
}
