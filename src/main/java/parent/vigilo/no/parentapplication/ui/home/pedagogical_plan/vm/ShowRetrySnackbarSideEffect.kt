/*
 * Singleton side effect with no data; each use shares one instance.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm

object ShowRetrySnackbarSideEffect : PedagogicPlanSideEffect()
