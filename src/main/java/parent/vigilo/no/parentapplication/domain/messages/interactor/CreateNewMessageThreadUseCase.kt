/*
 * Validates a new message thread and passes it to MessagesRepository. The checks run in a fixed
 * order: org unit, title, text, then the school-only contact rules. The first rule that fails
 * decides which exception the caller sees. Attachments are then converted one by one through
 * ConvertUriToAttachmentRequestUseCase. A contact for the child is put ahead of the selected
 * contacts before the repository call.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import android.net.Uri
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.attachments.AttachmentData
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.ChildContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.LegalGuardianContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository
import parent.vigilo.no.parentapplication.ui.messages.details.MessageIsEmptyException
import parent.vigilo.no.parentapplication.ui.messages.details.NoContactsSelectedException
import parent.vigilo.no.parentapplication.ui.messages.details.NoEmployeeContactsSelected
import parent.vigilo.no.parentapplication.ui.messages.details.OrgUnitRequiredException
import parent.vigilo.no.parentapplication.ui.messages.details.TitleIsEmptyException

class CreateNewMessageThreadUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository,
    private val resourceProvider: ResourceProvider,
    private val convertUriToAttachmentRequestUseCase: ConvertUriToAttachmentRequestUseCase
) : UseCase<Unit, CreateNewMessageThreadUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // Throwing here also lets Kotlin smart-cast orgUnit to non-null for its later uses.
        if (params.orgUnit == null) throw OrgUnitRequiredException
        if (params.title.isBlank()) throw TitleIsEmptyException
        if (params.text.isBlank()) throw MessageIsEmptyException
        if (params.orgUnit.isSchool) {
            if (params.contacts.isEmpty()) throw NoContactsSelectedException
            // For schools, at least one selected contact must not be a LegalGuardianContact. Two
            // guardian contacts fail this check, while a guardian plus any other contact type
            // passes.
            if (params.contacts.all { it is LegalGuardianContact }) throw NoEmployeeContactsSelected
        }
        // Each attachment's Uri string is parsed back into a Uri and converted. A
        // PickFileException from any one of them aborts the whole thread before the repository is
        // called.
        val attachmentRequests = params.attachments.map {
            convertUriToAttachmentRequestUseCase.execute(ConvertUriToAttachmentRequestUseCase.Params(Uri.parse(it.uri)))
        }

        // The child's own contact comes first, followed by the contacts the user selected.
        val updatedContacts = createChildContacts(params.child) + params.contacts
        if (updatedContacts.isEmpty())
            throw NoContactsSelectedException

        messagesRepository.createNewMessageThread(
            params.child.id,
            params.title,
            params.text,
            params.orgUnit,
            updatedContacts,
            attachmentRequests
        )
    }

    private fun createChildContacts(child: Child): List<MessageContact> {
        // The avatar background colour comes from the child's names, and the text colour is looked
        // up from that background colour.
        val avatarColor = resourceProvider.getAvatarColor(child.firstName, child.lastName)
        val createdContact = ChildContact(
            child.id,
            child.firstName,
            child.lastName,
            null,
            avatarColor,
            resourceProvider.getAvatarTextColor(avatarColor),
            null
        )
        return listOf(createdContact)
    }

    class Params(
        val child: Child,
        val title: String,
        val text: String,
        val orgUnit: OrgUnit?,
        val contacts: List<MessageContact>,
        val attachments: List<AttachmentData>,
    )
}
