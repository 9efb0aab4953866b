/*
 * Signals that the routine details screen should show its loader.
 */
package parent.vigilo.no.parentapplication.ui.routines.vm

object ShowLoaderSideEffect : RoutineDetailsSideEffect()
