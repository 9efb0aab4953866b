/*
 * Turns message contacts into picker list items, marking which ones are already selected and
 * choosing a subtitle for each type. Five contact subtypes are handled, and each supplies its own
 * field as the position text: title for teachers, role for guardians, jobTitle for administration,
 * and recipientsText for childcare and SFO contacts. Any other MessageContact subtype yields null
 * and is dropped by mapNotNull. The output can therefore be shorter than the input, but it keeps
 * the input order.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor.contacts

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.AdministrationContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.ChildcareContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.LegalGuardianContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.SfoContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.TeacherContact
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactItem

class ConvertMessageContactToContactItemUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider
) : UseCase<List<ContactItem>, ConvertMessageContactToContactItemUseCase.Params>() {

    class Params(
        val contacts: List<MessageContact>,
        val orgUnit: OrgUnit,
        val child: Child,
        val selectedContacts: List<MessageContact>
    )

    /**
     * Delegates with the org unit and child reduced to their ids; contacts is the full set to
     * convert, while selectedContacts only decides each item's flag.
     */
    override suspend fun buildUseCase(params: Params): List<ContactItem> {
        return createContactItems(
            contacts = params.contacts,
            unitId = params.orgUnit.id,
            childId = params.child.id,
            selectedContacts = params.selectedContacts
        )
    }

    private fun createContactItems(
        contacts: List<MessageContact>,
        unitId: String,
        childId: String,
        selectedContacts: List<MessageContact>,
    ): List<ContactItem> {
        // Selection is decided with in, which checks equals against each element of
        // selectedContacts. A contact counts as selected only if an equal object is in that list,
        // and each check is a linear scan. Duplicate contacts in the input produce duplicate
        // items.
        return contacts.mapNotNull { contact ->
            when (contact) {
                is TeacherContact -> ContactItem(
                    contact = contact,
                    isSelected = contact in selectedContacts,
                    profilePictureUrl = contact.profilePictureUrl,
                    position = contact.title
                )
                is LegalGuardianContact -> ContactItem(
                    contact = contact,
                    isSelected = contact in selectedContacts,
                    profilePictureUrl = contact.profilePictureUrl,
                    position = contact.role
                )
                is AdministrationContact -> ContactItem(
                    contact = contact,
                    isSelected = contact in selectedContacts,
                    profilePictureUrl = contact.profilePictureUrl,
                    position = contact.jobTitle
                )
                is ChildcareContact -> ContactItem(
                    contact = contact,
                    isSelected = contact in selectedContacts,
                    profilePictureUrl = contact.profilePictureUrl,
                    position = contact.recipientsText
                )
                is SfoContact -> ContactItem(
                    contact = contact,
                    isSelected = contact in selectedContacts,
                    profilePictureUrl = contact.profilePictureUrl,
                    position = contact.recipientsText
                )
                else -> null
            }
        }
    }
}
