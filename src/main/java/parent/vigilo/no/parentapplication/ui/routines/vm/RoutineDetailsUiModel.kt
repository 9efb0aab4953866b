/*
 * Pairs the routine being shown with the child it belongs to for display.
 */
package parent.vigilo.no.parentapplication.ui.routines.vm

import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.routine.Routine

data class RoutineDetailsUiModel(
    val routine: Routine,
    val child: Child,
)
