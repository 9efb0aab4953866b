/*
 * Marks the end of loading on the routine details screen.
 */
package parent.vigilo.no.parentapplication.ui.routines.vm

object HideLoaderSideEffect : RoutineDetailsSideEffect()
