/*
 * Builds a message sender from its API model, replacing missing first or last names with empty
 * strings and asking the injected resource provider for an avatar colour.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.messages.model.MessageSenderApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.MessageSender

class MessageSenderApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Mapper<MessageSenderApiModel, MessageSender> {

    override fun map(from: MessageSenderApiModel) = with(from) {
        MessageSender(
            id = id,
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            alias = alias,
            avatarColor = resourceProvider.getAvatarColor(
                alias,
                firstName,
                lastName
            ),
            communicatorType = communicatorType,
            profilePictureUrl = profilePicture?.url
        )
    }

    override fun reverse(from: MessageSender): MessageSenderApiModel {
        TODO("Not implemented")
    }
}
