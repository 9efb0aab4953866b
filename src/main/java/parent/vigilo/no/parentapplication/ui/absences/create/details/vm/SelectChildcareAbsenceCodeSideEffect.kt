/*
 * Side effect that carries the AbsenceCode options for a childcare absence.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceCode

data class SelectChildcareAbsenceCodeSideEffect(
    val codes: List<AbsenceCode>,
) : CreateAbsenceSideEffect()
