package parent.vigilo.no.parentapplication.ui.home.absences.vm

import java.time.LocalDate

/**
 * Opens the From date picker at this date.
 */
data class ShowFromDatePickerSideEffect(
    val date: LocalDate
) : AbsenceThreadsSideEffect()
