/*
 * Holds the plan's item list together with a child id string; data class equality compares both
 * fields.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm

import parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.adapter.PedagogicPlanItemUiModel

data class PedagogicPlanUiModel(
    val items: List<PedagogicPlanItemUiModel>,
    val childId: String
)
