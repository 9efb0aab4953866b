/*
 * Turns one thread-details API response into a MessageThreadWithMessagesEntity for the child given
 * in Params. The result holds a thread details entity, the thread's messages each paired with its
 * attachments, and the org unit produced by OrgUnitApiModelMapper. Every key is computed from the
 * child id together with the thread id, and deeper levels also use the message id and the
 * attachment id. Messages carry the thread key as parentKey and attachments carry their message
 * key, which ties the three levels together. Missing counts, flags and timestamps get defaults, so
 * they do not make the mapping fail.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.entity.messages.MessageAttachmentEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadDetailsEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadWithMessagesEntity
import parent.vigilo.no.parentapplication.data.entity.messages.MessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.data.mapper.children.OrgUnitApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper
import parent.vigilo.no.parentapplication.data.messages.model.MessageListApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.domain.mapper.messages.CommunicatorTypeMapper
import parent.vigilo.no.parentapplication.utils.parseUTCTime

/**
 * The caller must pass Params with the child id, because every key and childId field in the result
 * depends on it.
 */
class MessageThreadDetailsResponseApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val communicatorTypeMapper: CommunicatorTypeMapper,
    private val mimeTypeMapper: MimeTypeMapper,
    private val orgUnitApiModelMapper: OrgUnitApiModelMapper
) : MapperWithParams<MessageListApiModel, MessageThreadWithMessagesEntity, MessageThreadDetailsResponseApiModelMapper.Params> {

    override fun map(
        from: MessageListApiModel,
        params: Params
    ): MessageThreadWithMessagesEntity {

        val messageAttachmentEntityList: MutableList<MessageAttachmentEntity> = mutableListOf()

        // Computed once here and reused as parentKey for every message below.
        val messageThreadKey = MessageThreadDetailsEntity.computeKey(
            childId = params.childId,
            threadId = from.threadUid
        )

        // Mapped from the response's org unit; only the orgUnit property of the mapper's result
        // goes into the returned entity.
        val orgUnit = orgUnitApiModelMapper.map(
            from.organizationalUnit
        )

        // Defaults for missing values: a null numberOfParticipants gives 0 recipients, and a
        // createdAt that parseUTCTime cannot turn into a time becomes the time of mapping. The
        // thread starter fields are null when sender is null, and a null isDeleted counts as not
        // deleted.
        val messageThreadDetailsEntity = MessageThreadDetailsEntity(
            key = messageThreadKey,
            id = from.threadUid,
            title = from.title,
            isReplyDisabled = from.isReplyDisabled,
            orgUnitId = from.organizationalUnit.id,
            isGroupThread = from.isGroupMessageThread,
            numberOfRecipients = from.numberOfParticipants ?: 0,
            createdAt = from.createdAt.parseUTCTime() ?: ZonedDateTime.now(),
            threadStarterId = from.sender?.id,
            threadStarterFirstName = from.sender?.firstName,
            threadStarterLastName = from.sender?.lastName,
            childId = params.childId,
            flags = MessageThreadDetailsEntity.buildFlags(isDeleted = from.isDeleted == true)
        )

        // Messages keep the order they have in the response, and each one becomes one
        // MessageWithAttachmentsEntity.
        val messageWithAttachmentEntityList = from.messages.map { apiModel ->

            val messageKey = MessageEntity.computeKey(
                childId = params.childId,
                threadId = from.threadUid,
                id = apiModel.id,
            )

            // Attachment keys add the message id and the attachment id to the child and thread
            // ids, so the same attachment id under two messages gives computeKey different inputs.
            // The MIME type string is converted through mimeTypeMapper.reverse.
            val attachmentList = apiModel.attachments.map { attachment ->
                MessageAttachmentEntity(
                    key = MessageAttachmentEntity.computeKey(
                        childId = params.childId,
                        threadId = from.threadUid,
                        messageId = apiModel.id,
                        id = attachment.id
                    ),
                    id = attachment.id,
                    messageId = apiModel.id,
                    threadId = from.threadUid,
                    mimeType = mimeTypeMapper.reverse(attachment.mimeType),
                    name = attachment.name,
                    parentKey = messageKey,
                    url = attachment.url
                )
            }

            messageAttachmentEntityList.addAll(attachmentList)

            // Every message mapped from this response is marked with position "full".
            MessageWithAttachmentsEntity(
                message = MessageEntity(
                    key = messageKey,
                    id = apiModel.id,
                    threadId = from.threadUid,
                    text = apiModel.body,
                    createdAt = apiModel.timeCreated.parseUTCTime() ?: ZonedDateTime.now(),
                    senderId = apiModel.sender.id,
                    senderFirstName = apiModel.sender.firstName,
                    senderLastName = apiModel.sender.lastName,
                    senderAlias = apiModel.sender.alias,
                    avatarColor = resourceProvider.getAvatarColor(
                        apiModel.sender.alias,
                        apiModel.sender.firstName,
                        apiModel.sender.lastName
                    ),
                    communicatorType = apiModel.sender.communicatorType?.let { communicatorTypeMapper.reverse(it) },
                    isSeen = apiModel.isSeen,
                    parentKey = messageThreadKey,
                    pageId = from.pageId,
                    messagePosition = "full",
                    senderProfilePictureUrl = apiModel.sender.profilePicture?.url,
                    flags = MessageEntity.buildFlags(isDeleted = apiModel.isDeleted == true)
                ),
                attachments = attachmentList
            )

        }

        // Each message's pageId comes from the response as a whole. Its createdAt falls back to
        // the mapping time, the same way the thread's does.
        return MessageThreadWithMessagesEntity(
            messageThreadEntity = messageThreadDetailsEntity,
            messages = messageWithAttachmentEntityList,
            orgUnit = orgUnit.orgUnit
        )
    }

    /**
     * The only input besides the response itself; every key and childId field is scoped to it.
     */
    class Params(val childId: String)

}
