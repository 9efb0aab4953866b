/*
 * Wraps one LocalDate, with no time or zone, as a CreateAbsenceSideEffect.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

import java.time.LocalDate

data class SelectStudentAbsenceFromDateSideEffect(
    val date: LocalDate,
) : CreateAbsenceSideEffect()
