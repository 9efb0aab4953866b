/*
 * Converts a domain message contact into the recipient model sent when a message is created. Only
 * the domain-to-API direction is handled here.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages.contacts

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.messages.model.CreateMessageRecipientApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact

class CreateMessageRequestContactApiModelMapper @Inject constructor(
    private val contactTypeMapper: ContactTypeMapper
) : Mapper<MessageContact, CreateMessageRecipientApiModel> {

    override fun map(from: MessageContact): CreateMessageRecipientApiModel {
        val id = from.id
        // The contact type mapper is used in reverse because here the domain type is the input and
        // the API type is the output.
        val type = contactTypeMapper.reverse(from.type)
        return CreateMessageRecipientApiModel(type, id)
    }

    override fun reverse(from: CreateMessageRecipientApiModel): MessageContact {
        TODO("Not implemented")
    }
}
