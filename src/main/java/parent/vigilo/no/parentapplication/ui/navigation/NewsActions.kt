/*
 * Defines the closed set of navigation requests raised from the news feed, each carrying the ids
 * or objects its destination needs. Because the class is sealed, a when over NewsActions can cover
 * every case without an else branch.
 */
package parent.vigilo.no.parentapplication.ui.navigation

import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.newsfeed.AllergyAction
import parent.vigilo.no.parentapplication.domain.plan.model.PlanItemType
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsItemViewModel

sealed class NewsActions : NavigationAction {
  data class OpenPost(val postModel: NewsItemViewModel, val childId: String) : NewsActions()
  data class OpenRegistration(val registrationId: String, val childId: String) : NewsActions()
  data class OpenMeeting(val meetingId: String, val childId: String) : NewsActions()
  data class OpenConsent(val child: Child, val orgUnitId: String) : NewsActions()
  data class OpenRoutine(
      val routineId: String,
      val childId: String,
      val routineFeedType: String
  ) : NewsActions()

  data class OpenAllergy(
      val allergyAction: AllergyAction,
      val child: Child,
      val openInChrome: Boolean
  ) : NewsActions()

  /**
   * OpenList carries no data, so one shared object serves every such request.
   */
  object OpenList : NewsActions()

  /**
   * expandType is nullable, so a plan can be opened with no item type given.
   */
  data class OpenPedagogicalPlan(
      val pedPlanId: String,
      val childId: String,
      val expandType: PlanItemType?
  ) : NewsActions()

}
