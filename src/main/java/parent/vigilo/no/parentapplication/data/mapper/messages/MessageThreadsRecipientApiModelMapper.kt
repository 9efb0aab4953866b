/*
 * Converts message-thread recipients between the API RecipientUnit and the stored
 * MessageThreadRecipientEntity, in both directions. The entity side also carries the owning
 * thread's key, supplied through Params. The communicator type is translated by the injected
 * CommunicatorTypeMapper, which is called in the opposite direction to this class.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadRecipientEntity
import parent.vigilo.no.parentapplication.data.model.response.RecipientUnit
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.domain.mapper.messages.CommunicatorTypeMapper

class MessageThreadsRecipientApiModelMapper @Inject constructor(
    private val communicatorTypeMapper: CommunicatorTypeMapper
) : MapperWithParams<RecipientUnit, MessageThreadRecipientEntity, MessageThreadsRecipientApiModelMapper.Params> {

    override fun map(from: RecipientUnit, params: Params): MessageThreadRecipientEntity {
        return MessageThreadRecipientEntity(
            id = from.id,
            messageThreadKey = params.messageThreadKey,
            name = from.name,
            communicatorType = communicatorTypeMapper.reverse(from.communicatorType)
        )
    }

    override fun reverse(from: MessageThreadRecipientEntity, params: Params): RecipientUnit {
        return RecipientUnit(
            id = from.id,
            name = from.name,
            communicatorType = communicatorTypeMapper.map(from.communicatorType)
        )
    }

    /**
     * Carries the thread key that RecipientUnit lacks; reverse never reads it because
     * RecipientUnit has no such field.
     */
    class Params(val messageThreadKey: String)

}
