/*
 * Groups a thread id, a child id and an OrgUnit into one absence-threads side effect.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit

data class DisplayRecipientsDialogSideEffect(
    val threadId: String,
    val childId: String,
    val orgUnit: OrgUnit
) : AbsenceThreadsSideEffect()
