/*
 * Closed set of one-shot events the routine details view model emits.
 */
package parent.vigilo.no.parentapplication.ui.routines.vm

import parent.vigilo.no.parentapplication.core.base.SideEffect

sealed class RoutineDetailsSideEffect : SideEffect
