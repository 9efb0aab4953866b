/*
 * A read-only snapshot of the absence form. It holds the child, the org units with their contacts
 * and time data, the selected units, the date range, the attachments, the comment and any
 * validation errors.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details.vm

import parent.vigilo.no.parentapplication.domain.attachments.AttachmentData
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact

data class CreateAbsenceUiModel(
    val child: Child?,
    val orgUnits: List<OrgUnitSelectionUiData>,
    val contactsMap: Map<OrgUnit, List<MessageContact>>,
    val timeData: Map<OrgUnit, TimeData>,
    val selectedOrgUnits: Set<OrgUnit>,
    val startDate: DateInfo,
    val endDate: DateInfo,
    val attachments: List<AttachmentData> = emptyList(),
    val comment: String? = null,
    val dateError: String? = null,
    val orgUnitErrors: List<OrgUnitErrorData> = emptyList(),
    val isAttachmentsEnabled: Boolean = false,
) {
    /**
     * True only if at least one selected org unit is a school, so an empty selection gives false.
     */
    val shouldDisplayAttachments get() = selectedOrgUnits.any { orgUnit -> orgUnit.isSchool }
    /**
     * Uses the same school rule as attachments, so both sections appear or hide together.
     */
    val shouldDisplayContacts get() = selectedOrgUnits.any { orgUnit -> orgUnit.isSchool }
}
