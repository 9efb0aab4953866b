/*
 * Carries the child and its chosen org unit so the screen can open consent details.
 */
package parent.vigilo.no.parentapplication.ui.home.more.vm

import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit

data class OpenConsentDetailsSideEffect(val child: Child, val orgUnit: OrgUnit) : MoreMenuSideEffects()
