/*
 * Side effect carrying one isSending flag; data class equality compares that flag.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

data class AbsenceMessageSendProgressSideEffect(val isSending: Boolean) : AbsenceThreadsSideEffect()
