/*
 * Side effect carrying one flag that shows or hides absence contacts.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

data class SetAbsenceContactsVisibleSideEffect(
    val isVisible: Boolean,
) : CreateAbsenceSideEffect()
