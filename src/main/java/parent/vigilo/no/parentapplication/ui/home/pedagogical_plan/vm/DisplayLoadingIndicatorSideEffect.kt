/*
 * Wraps one Boolean loading flag as a PedagogicPlanSideEffect; data class equality compares only
 * that flag.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm

data class DisplayLoadingIndicatorSideEffect(val isLoading: Boolean) : PedagogicPlanSideEffect()
