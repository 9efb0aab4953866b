/*
 * Pairs an org unit with whether its selector entry shows a badge.
 */
package parent.vigilo.no.parentapplication.ui.consents

import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit

data class ConsentOrgUnitSelectorData(
    val orgUnit: OrgUnit,
    val hasBadge: Boolean
)
