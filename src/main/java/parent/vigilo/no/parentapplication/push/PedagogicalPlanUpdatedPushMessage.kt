/*
 * Models a push notice that a pedagogical plan was updated, with the plan and child ids and a
 * fixed plan icon.
 */
package parent.vigilo.no.parentapplication.push

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.fcm.PushType

data class PedagogicalPlanUpdatedPushMessage(
    override val title: String,
    override val text: String,
    val pedagogicalPlanId: String,
    override val childId: String
): PushMessage(title, text, R.drawable.ic_pedagogical_plan, PushType.PEDAGOGICAL_PLAN_UPDATED, childId)
