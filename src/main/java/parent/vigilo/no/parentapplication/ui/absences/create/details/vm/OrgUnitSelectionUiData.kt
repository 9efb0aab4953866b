/*
 * Holds one OrgUnit together with its absence codes and the chosen code, if any.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceCode
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit

/**
 * By default no code is chosen and the code list is empty.
 */
data class OrgUnitSelectionUiData(
    val orgUnit: OrgUnit,
    val selectedAbsenceCode: AbsenceCode? = null,
    val absenceCodes: List<AbsenceCode> = emptyList(),
)
