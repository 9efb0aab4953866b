/*
 * A side effect carrying the contact teachers of one org unit, paired with that unit.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact

data class DisplayContactTeachersSideEffect(
    val contactTeachers: List<MessageContact>,
    val orgUnit: OrgUnit
) : CreateAbsenceSideEffect()
