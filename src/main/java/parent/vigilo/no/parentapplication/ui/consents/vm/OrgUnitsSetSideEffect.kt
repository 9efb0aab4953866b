/*
 * Consents list side effect holding the org unit options, the selected org unit (null when none)
 * and a flag to skip selection.
 */
package parent.vigilo.no.parentapplication.ui.consents.vm

import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.ui.consents.ConsentOrgUnitSelectorData

data class OrgUnitsSetSideEffect(
    val orgUnits: List<ConsentOrgUnitSelectorData>,
    val selectedOrgUnit: OrgUnit?,
    val skipSelection: Boolean
) : ConsentsListSideEffects()
