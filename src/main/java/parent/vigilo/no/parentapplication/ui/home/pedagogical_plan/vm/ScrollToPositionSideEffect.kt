/*
 * Carries one Int position as a side effect; no range check happens here.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm

data class ScrollToPositionSideEffect(val position: Int) : PedagogicPlanSideEffect()
