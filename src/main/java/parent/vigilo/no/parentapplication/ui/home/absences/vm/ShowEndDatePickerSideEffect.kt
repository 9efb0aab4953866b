package parent.vigilo.no.parentapplication.ui.home.absences.vm

import java.time.LocalDate

/**
 * Opens the To date picker at this date.
 */
data class ShowEndDatePickerSideEffect(
    val date: LocalDate
) : AbsenceThreadsSideEffect()
