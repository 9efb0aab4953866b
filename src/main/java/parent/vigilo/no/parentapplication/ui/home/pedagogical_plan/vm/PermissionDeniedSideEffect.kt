/*
 * Stateless singleton side effect, so every use refers to the same instance.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm

object PermissionDeniedSideEffect : PedagogicPlanSideEffect()
