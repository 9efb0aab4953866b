/*
 * Turns one thread summary from a thread list response into a MessageThreadWithRecipients for a
 * given child, page and user. It copies both the thread starter and the latest message's sender
 * into the thread entity, with an avatar colour and a communicator type derived for each. Both
 * sender ids are compared with Params.userId to set the authorship flags. Recipients are then
 * mapped by MessageThreadsRecipientApiModelMapper under the new thread entity's key, and an org
 * unit entity is built inline from the optional orgUnit. A last message time that parseUTCTime
 * cannot read throws WhatTheHellException instead of getting a default.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadWithRecipients
import parent.vigilo.no.parentapplication.data.mapper.children.OrgUnitApiModelMapper
import parent.vigilo.no.parentapplication.data.messages.model.MessageThreadApiModel
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.domain.mapper.messages.CommunicatorTypeMapper
import parent.vigilo.no.parentapplication.utils.parseUTCTime

class MessageThreadsApiModelMapper @Inject constructor(
    private val orgUnitMessageApiModelMapper: OrgUnitApiModelMapper,
    private val resourceProvider: ResourceProvider,
    private val communicatorTypeMapper: CommunicatorTypeMapper,
    private val messageThreadsRecipientApiModelMapper: MessageThreadsRecipientApiModelMapper
) :
    MapperWithParams<MessageThreadApiModel, MessageThreadWithRecipients, MessageThreadsApiModelMapper.Params> {
    /**
     * Builds the thread entity first, because the recipient mapping needs its key.
     */
    override fun map(
        from: MessageThreadApiModel,
        params: Params
    ): MessageThreadWithRecipients {
        // The key is plain string concatenation of threadUid and then childId, so thread "t1" for
        // child "c9" gives "t1c9". orgUnitId is null whenever orgUnit is null or its mapping
        // yields no org unit. isSfo is true only when orgUnit is present and its isSfo is true,
        // and both deleted flags treat null as false.
        val messageThreadEntity = MessageThreadEntity(
            key = from.threadUid + params.childId,
            id = from.threadUid,
            childId = params.childId,
            orgUnitId = orgUnitMessageApiModelMapper.mapNullable(from.orgUnit)?.orgUnit?.id,
            hasAttachments = from.hasAttachment,
            isSeen = from.isSeen,
            lastMessageSenderId = from.lastMessage.sender.id,
            lastMessageSenderAlias = from.lastMessage.sender.alias,
            lastMessageSenderFirstName = from.lastMessage.sender.firstName,
            lastMessageSenderLastName = from.lastMessage.sender.lastName,
            lastMessageSenderAvatarColor = resourceProvider.getAvatarColor(
                from.lastMessage.sender.alias,
                from.lastMessage.sender.firstName,
                from.lastMessage.sender.lastName
            ),
            lastMessageSenderCommunicatorType = communicatorTypeMapper.reverseNullable(from.lastMessage.sender.communicatorType),
            numberOfRecipients = from.numberOfRecipients ?: 0,
            isAuthor = params.userId == from.sender.id,
            isLastReplyAuthor = params.userId == from.lastMessage.sender.id,
            title = from.title,
            text = from.lastMessage.body,
            lastUpdateDate = from.lastMessage.timeCreated.parseUTCTime()
                ?: throw WhatTheHellException("lastUpdate is null", null),
            messageSenderFirstName = from.sender.firstName,
            messageSenderAlias = from.sender.alias,
            messageSenderLastName = from.sender.lastName,
            messageSenderAvatarColor = resourceProvider.getAvatarColor(
                from.sender.alias,
                from.sender.firstName,
                from.sender.lastName
            ),
            messageSenderCommunicatorType = communicatorTypeMapper.reverseNullable(from.sender.communicatorType),
            isSfo = from.orgUnit?.isSfo == true,
            pageKey = params.page,
            flags = MessageThreadEntity.buildFlags(
                isLastMessageDeleted = from.lastMessage.isDeleted == true,
                isThreadDeleted = from.isDeleted == true
            ),
            messageSenderId = from.sender.id,
            lastMessageId = from.lastMessage.id,
            senderProfilePictureUrl = from.sender.profilePicture?.url,
            lastMessageSenderProfilePictureUrl = from.lastMessage.sender.profilePicture?.url
        )

        // Recipients take the thread entity's key as their parent, which ties them to this child's
        // copy of the thread.
        val messageThreadsRecipientWithMessageEntities =
            messageThreadsRecipientApiModelMapper.map(
                from.recipients,
                MessageThreadsRecipientApiModelMapper.Params(messageThreadEntity.key)
            )

        // An org unit entity is returned even when from.orgUnit is null, with empty id and name.
        // Its type is always -1.
        return MessageThreadWithRecipients(
            messageThreadEntity = messageThreadEntity,
            recipients = messageThreadsRecipientWithMessageEntities,
            orgUnit = OrgUnitEntity(
                id = from.orgUnit?.id ?: "",
                name = from.orgUnit?.name ?: "",
                alias = from.orgUnit?.alias,
                avatarColor = resourceProvider.getAvatarColor(from.orgUnit?.name),
                type = -1
            )
        )
    }

    /**
     * page is stored as pageKey and may be null, and childId is part of the key. userId is matched
     * against the thread starter's id and the last message sender's id to set isAuthor and
     * isLastReplyAuthor.
     */
    class Params(
        val page: Int?,
        val childId: String,
        val userId: String
    )
}
