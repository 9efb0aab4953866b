/*
 * Builds the UI Message model for a thread from a stored message joined with its attachments.
 * Localized text and fallback avatar colors come from the injected ResourceProvider. Communicator
 * type strings and attachment MIME types are handed to their own mappers. The only per-call input
 * is the current user's id, passed in Params.
 */
package parent.vigilo.no.parentapplication.domain.mapper.messages

import javax.inject.Inject

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.entity.messages.MessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.domain.messages.model.MessageSender
import parent.vigilo.no.parentapplication.ui.messagethread.models.Message

class MessageMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val communicatorTypeMapper: CommunicatorTypeMapper,
    private val mimeTypeMapper: MimeTypeMapper
) : MapperWithParams<MessageWithAttachmentsEntity, Message, MessageMapper.Params> {

    /**
     * isMy is true only when the sender id equals the current user's id, so a null sender id gives
     * false. A deleted message shows a localized placeholder instead of its stored text.
     */
    override fun map(
        from: MessageWithAttachmentsEntity,
        params: Params
    ): Message {
        // An unrecognized communicator type string throws from CommunicatorTypeMapper and fails
        // the whole mapping, while a null type stays null. A missing sender id or name becomes an
        // empty string. A missing avatar color is derived from the alias and names. Attachments
        // keep the order of the joined list.
        return from.let {
            Message(
                id = it.message.id,
                threadId = it.message.threadId,
                isMy = params.currentUserId == it.message.senderId,
                body = if (it.message.isDeleted) resourceProvider.get(R.string.message_deleted_text) else it.message.text,
                timeCreated = it.message.createdAt,
                sender = MessageSender(
                    id = it.message.senderId ?: "",
                    firstName = it.message.senderFirstName ?: "",
                    lastName = it.message.senderLastName ?: "",
                    alias = it.message.senderAlias,
                    avatarColor = it.message.avatarColor ?: resourceProvider.getAvatarColor(
                        it.message.senderAlias,
                        it.message.senderFirstName,
                        it.message.senderLastName
                    ),
                    communicatorType = it.message.communicatorType?.let { type ->
                        communicatorTypeMapper.map(
                            type
                        )
                    },
                    profilePictureUrl = it.message.senderProfilePictureUrl
                ),
                isSeen = it.message.isSeen,
                attachments = it.attachments.map { attachmentEntity ->
                    Attachment(
                        id = attachmentEntity.id,
                        mimeType = mimeTypeMapper.map(attachmentEntity.mimeType),
                        name = attachmentEntity.name,
                        url = attachmentEntity.url
                    )
                },
                isDeleted = it.message.isDeleted
            )
        }

    }

    /**
     * Carries the current user's id, which is compared with each message's sender id.
     */
    class Params(
        val currentUserId: String
    )
}
