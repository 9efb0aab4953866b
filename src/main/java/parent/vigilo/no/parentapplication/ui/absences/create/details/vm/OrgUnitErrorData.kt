/*
 * Pairs an OrgUnit with a nullable error message; both availability flags default to true.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit

data class OrgUnitErrorData(
    val orgUnit: OrgUnit,
    val error: String?,
    val isContactsAvailable: Boolean = true,
    val isDatePickerAvailable: Boolean = true,
)
