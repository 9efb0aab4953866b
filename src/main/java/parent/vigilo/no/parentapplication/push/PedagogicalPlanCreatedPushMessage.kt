/*
 * Holds the data of a pedagogical-plan push as a PushMessage of type PEDAGOGICAL_PLAN_CREATED,
 * carrying the plan and child ids.
 */
package parent.vigilo.no.parentapplication.push

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.fcm.PushType

/**
 * The icon is always the pedagogical-plan drawable, and childId is also passed to the base class.
 */
data class PedagogicalPlanCreatedPushMessage(
    override val title: String,
    override val text: String,
    val pedagogicalPlanId: String,
    override val childId: String,
) : PushMessage(
    title = title,
    text = text,
    iconRes = R.drawable.ic_pedagogical_plan,
    type = PushType.PEDAGOGICAL_PLAN_CREATED,
    childId = childId
)
