/*
 * Sealed root of these side effects, so a when over its subclasses can be exhaustive.
 */
package parent.vigilo.no.parentapplication.ui.home.pedagogical_plan.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect

sealed class PedagogicPlanSideEffect: SideEffect
