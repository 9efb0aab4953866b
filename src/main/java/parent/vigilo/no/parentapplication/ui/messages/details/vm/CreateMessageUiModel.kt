/*
 * Holds the state of a message being written for one child: optional subject and text, the org
 * units to pick from and the chosen one, contacts, attachments and two contact flags. Being a data
 * class, a changed state can be made with copy.
 */
package parent.vigilo.no.parentapplication.ui.messages.details.vm

import parent.vigilo.no.parentapplication.domain.attachments.AttachmentData
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact

/**
 * Only child, contacts, isContactsAvailable and areContactsVisible lack defaults, so every
 * construction must pass them; contacts may still be null.
 */
data class CreateMessageUiModel(

    val child: Child,
    val subject: String? = null,
    val text: String? = null,
    val orgUnits: List<OrgUnit> = emptyList(),
    val orgUnit: OrgUnit? = null,
    val contacts: List<MessageContact>?,
    val attachments: List<AttachmentData> = emptyList(),
    val isContactsAvailable: Boolean,
    val areContactsVisible: Boolean
) {

    /**
     * Lists every property in declaration order.
     */
    override fun toString(): String {
        return "CreateMessageUiModel(child=$child, subject=$subject, " +
                "text=$text, orgUnits=$orgUnits, orgUnit=$orgUnit, " +
                "contacts=$contacts, attachments=$attachments, " +
                "isContactsAvailable=$isContactsAvailable, " +
                "areContactsVisible=$areContactsVisible)"
    }
}
