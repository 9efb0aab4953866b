/*
 * Builds the recipient used when creating an absence from a message contact, turning the contact's
 * type back into its API form with ContactTypeMapper.
 */
package parent.vigilo.no.parentapplication.data.mapper.absence

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.absences.model.CreateAbsenceRecipientApiModel
import parent.vigilo.no.parentapplication.data.mapper.messages.contacts.ContactTypeMapper
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact

class CreateAbsenceRecipientMapper @Inject constructor(
        private val contactTypeMapper: ContactTypeMapper,
) : Mapper<MessageContact, CreateAbsenceRecipientApiModel> {

    override fun reverse(from: CreateAbsenceRecipientApiModel): MessageContact {
        TODO("Not implemented")
    }

    /**
     * Uses the reverse direction of ContactTypeMapper because the target here is the API model,
     * and copies the contact id as is.
     */
    override fun map(from: MessageContact): CreateAbsenceRecipientApiModel {
        return CreateAbsenceRecipientApiModel(
                contactTypeMapper.reverse(from.type),
                from.id,
        )
    }
}
