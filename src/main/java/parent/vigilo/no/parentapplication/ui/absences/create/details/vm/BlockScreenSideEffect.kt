/*
 * A side effect carrying one flag that says whether to block the screen.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

data class BlockScreenSideEffect(val shouldBlock: Boolean) : CreateAbsenceSideEffect()
