/*
 * Defines the closed set of navigation actions for new news items, each case carrying the ids or
 * objects its destination needs; because the class is sealed, a `when` over these actions can be
 * checked for exhaustiveness.
 */
package parent.vigilo.no.parentapplication.ui.navigation

import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.newsfeed.AllergyAction
import parent.vigilo.no.parentapplication.domain.plan.model.PlanItemType
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsItemViewModel

sealed class NewNewsActions: NavigationAction {
    /**
     * A singleton with no payload, so every request to open the list is the same instance.
     */
    object OpenList: NewNewsActions()
    data class OpenPost(val postModel: NewsItemViewModel, val childId: String) : NewNewsActions()
    data class OpenRegistration(val registrationId: String, val childId: String) : NewNewsActions()
    data class OpenMeeting(val meetingId: String, val childId: String) : NewNewsActions()
    /**
     * The expandType is nullable, so this action can be built without naming a plan item type.
     */
    data class OpenPedagogicalPlan(
        val pedPlanId: String,
        val childId: String,
        val expandType: PlanItemType?
    ) : NewNewsActions()
    data class OpenRoutine(val routineId: String, val childId: String, val routineFeedType: String) : NewNewsActions()
    /**
     * Unlike the id-based cases above, this case and the next carry the whole Child object.
     */
    data class OpenConsent(val child: Child, val orgUnitId: String) : NewNewsActions()
    data class OpenAllergy(val allergyAction: AllergyAction, val child: Child, val openInChrome: Boolean): NewNewsActions()
}
