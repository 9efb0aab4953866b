/*
 * Converts between the message API model and the thread's Message model in both directions. Sender
 * and attachment fields are handed to two injected mappers. Creation time is parsed from UTC text
 * on the way in and formatted back to server text on the way out.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.mappers

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.mapper.messages.MessageSenderApiModelMapper
import parent.vigilo.no.parentapplication.data.messages.model.MessageApiModel
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.ui.messagethread.models.Message
import parent.vigilo.no.parentapplication.utils.parseUTCTime
import parent.vigilo.no.parentapplication.utils.toServerFormat

class MessageApiModelMapper @Inject constructor(
    private val newAttachmentApiModelMapper: NewAttachmentApiModelMapper,
    private val messageSenderApiModelMapper: MessageSenderApiModelMapper
) :
    Mapper<MessageApiModel, Message> {

    /**
     * Builds a Message. A timeCreated that fails to parse throws WhatTheHellException instead of
     * producing a message. A null isDeleted becomes false, and threadId and isMy keep their
     * defaults.
     */
    override fun map(from: MessageApiModel): Message {
        return Message(
            id = from.id,
            body = from.body,
            timeCreated = from.timeCreated.parseUTCTime() ?: throw WhatTheHellException("timeCreated is null"),
            sender = messageSenderApiModelMapper.map(from.sender),
            isSeen = from.isSeen,
            attachments = newAttachmentApiModelMapper.map(from.attachments),
            isDeleted = from.isDeleted ?: false
        ) }

    /**
     * Throws when toServerFormat returns null. isDeleted is passed through unchanged, so the API
     * model always gets a non-null flag. threadId and isMy are not carried over.
     */
    override fun reverse(from: Message): MessageApiModel {
        return MessageApiModel(
            id = from.id,
            body = from.body,
            timeCreated = from.timeCreated.toServerFormat()
                ?: throw WhatTheHellException("timeCreated not provided"),
            sender = messageSenderApiModelMapper.reverse(from.sender),
            isSeen = from.isSeen,
            attachments = newAttachmentApiModelMapper.reverse(from.attachments),
            isDeleted = from.isDeleted
        ) }

}
