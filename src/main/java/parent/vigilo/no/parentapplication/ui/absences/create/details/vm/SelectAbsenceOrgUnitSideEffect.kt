/*
 * Side effect that carries a list of OrgUnit values to choose from.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit

data class SelectAbsenceOrgUnitSideEffect(
    val orgUnits: List<OrgUnit>,
) : CreateAbsenceSideEffect()
