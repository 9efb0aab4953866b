/*
 * Holds the start and end dates shown in the absence edit sheet.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

import java.time.LocalDate

data class EditAbsenceBottomShitDialogUiModel(
    val startDate: LocalDate,
    val endDate: LocalDate
)
