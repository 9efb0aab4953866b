/*
 * Rebuilds the contacts-picker state after a section header is tapped. A header of type UNDEFINED
 * flips only the expanded flag and reuses the tree as it is. Any other type produces a new tree in
 * which the matching headers' expanded state is flipped. The resulting tree is passed to
 * ExtractContactsUseCase and ExtractSelectedContactsUseCase, and all four values are packed into a
 * ContactsPickerUiModel.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor.contacts

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.ContactType
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactListItem
import parent.vigilo.no.parentapplication.ui.messages.contacts.adapter.ContactSectionHeader
import parent.vigilo.no.parentapplication.ui.messages.contacts.vm.ContactsPickerUiModel

class ToggleContactSectionUseCase @Inject constructor(
    private val extractContactsUseCase: ExtractContactsUseCase,
    private val extractSelectedContactsUseCase: ExtractSelectedContactsUseCase
) : UseCase<ContactsPickerUiModel, ToggleContactSectionUseCase.Params>() {
    override suspend fun buildUseCase(params: Params): ContactsPickerUiModel {
        // An UNDEFINED target negates its own isExpanded to give the new flag, so isExpanded=true
        // yields false. Any other target keeps the caller's selectedSectionExpanded.
        val expanded = if (params.toggleTarget.type == ContactType.UNDEFINED) {
            !params.toggleTarget.isExpanded
        } else {
            params.selectedSectionExpanded
        }
        val contactsTree = toggleSectionEntries(params.toggleTarget, params.contactsTree)
        val contacts = extractContactsUseCase.execute(ExtractContactsUseCase.Params(contactsTree))
        val selectedContacts = extractSelectedContactsUseCase.execute(
            ExtractSelectedContactsUseCase.Params(contactsTree, expanded)
        )
        return ContactsPickerUiModel(contactsTree, selectedContacts, contacts, expanded)

    }

    private fun toggleSectionEntries(
        toggleTarget: ContactSectionHeader,
        contactsTree: LinkedHashMap<ContactSectionHeader, List<ContactListItem>>
    ): LinkedHashMap<ContactSectionHeader, List<ContactListItem>> {
        // UNDEFINED headers change no section, so the same map instance is returned without
        // copying.
        if (toggleTarget.type == ContactType.UNDEFINED) {
            return contactsTree
        }
        // A new linked map keeps the original section order. Because a copied header is a
        // different key, each matching header must be put into a fresh map rather than changed in
        // place. Item lists are reused, not copied.
        return linkedMapOf<ContactSectionHeader, List<ContactListItem>>().also { result ->
            contactsTree.keys.forEach {
                if (it.type == toggleTarget.type) {
                    // Flip the expanded state of the matching section header
                    val updatedHeader = it.copy(isExpandable = true, isExpanded = !toggleTarget.isExpanded)
                    // The new state comes from toggleTarget.isExpanded, not from the stored
                    // header, so a target with isExpanded=false gives true. isExpandable is always
                    // set to true.
                    result[updatedHeader] = contactsTree[it] ?: emptyList()
                } else {
                    result[it] = contactsTree[it] ?: emptyList()
                }
            }
        }
    }

    class Params(
        val toggleTarget: ContactSectionHeader,
        val contactsTree: LinkedHashMap<ContactSectionHeader, List<ContactListItem>>,
        val selectedSectionExpanded: Boolean = true
    )
}
