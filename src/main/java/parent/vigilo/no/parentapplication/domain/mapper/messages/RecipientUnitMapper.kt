/*
 * Turns one stored message thread recipient row into a RecipientUnit by copying its id and name
 * and converting its stored communicator type through CommunicatorTypeMapper.
 */
package parent.vigilo.no.parentapplication.domain.mapper.messages

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadRecipientEntity
import parent.vigilo.no.parentapplication.data.model.response.RecipientUnit
import parent.vigilo.no.parentapplication.domain.base.Mapper

class RecipientUnitMapper @Inject constructor(
    private val communicatorTypeMapper: CommunicatorTypeMapper,
): Mapper<MessageThreadRecipientEntity, RecipientUnit> {
    override fun map(from: MessageThreadRecipientEntity): RecipientUnit =
        from.let {
            RecipientUnit(
                id = it.id,
                name = it.name,
                communicatorType = communicatorTypeMapper.map(it.communicatorType)
            )
        }
}
