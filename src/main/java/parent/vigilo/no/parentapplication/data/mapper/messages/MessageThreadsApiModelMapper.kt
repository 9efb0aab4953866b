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
    override fun map(
        from: MessageThreadApiModel,
        params: Params
    ): MessageThreadWithRecipients {
        // The key is threadUid followed directly by childId with no separator, so thread "t1" for
        // child "42" gets key "t142".
        val messageThreadEntity = MessageThreadEntity(
            key = from.threadUid + params.childId,
            threadId = from.threadUid,
            childId = params.childId,
            organizationalUnitId = orgUnitMessageApiModelMapper.mapNullable(from.orgUnit)?.orgUnit?.id,
            hasAttachment = from.hasAttachment,
            isSeen = from.isSeen,
            lastSenderId = from.lastMessage.sender.id,
            lastSenderAlias = from.lastMessage.sender.alias,
            lastSenderFirstName = from.lastMessage.sender.firstName,
            lastSenderLastName = from.lastMessage.sender.lastName,
            lastSenderAvatarColor = resourceProvider.getAvatarColor(
                from.lastMessage.sender.alias,
                from.lastMessage.sender.firstName,
                from.lastMessage.sender.lastName
            ),
            lastSenderCommunicatorType = communicatorTypeMapper.reverseNullable(from.lastMessage.sender.communicatorType),
            threadSendersCount = from.numberOfRecipients ?: 0,
            isMessageFromUser = params.userId == from.sender.id,
            isMessageLastSentByUser = params.userId == from.lastMessage.sender.id,
            title = from.title,
            lastMessageText = from.lastMessage.body,
            updated = from.lastMessage.timeCreated.parseUTCTime()
                ?: throw WhatTheHellException("lastUpdate is null", null),
            sentByFirstName = from.sender.firstName,
            sentByAlias = from.sender.alias,
            sentByLastName = from.sender.lastName,
            sentByAvatarColor = resourceProvider.getAvatarColor(
                from.sender.alias,
                from.sender.firstName,
                from.sender.lastName
            ),
            senderCommunicatorType = communicatorTypeMapper.reverseNullable(from.sender.communicatorType),
            sentBySfo = from.orgUnit?.isSfo == true,
            pageId = params.page,
            flags = MessageThreadEntity.buildFlags(
                isThreadDeleted = from.lastMessage.isDeleted == true,
                isThreadHiddenBySfo = from.isDeleted == true
            ),
            senderId = from.sender.id,
            lastMessageId = from.lastMessage.id,
            senderProfilePictureUrl = from.sender.profilePicture?.url,
            lastSenderProfilePictureUrl = from.lastMessage.sender.profilePicture?.url
        )

        // Recipients receive the thread entity's key, so this call has to come after that entity
        // is built.
        val messageThreadsRecipientWithMessageEntities =
            messageThreadsRecipientApiModelMapper.map(
                from.recipients,
                MessageThreadsRecipientApiModelMapper.Params(messageThreadEntity.key)
            )

        // An org unit entity is returned even when from.orgUnit is null, with empty id and name.
        // Its childId is always -1.
        return MessageThreadWithRecipients(
            thread = messageThreadEntity,
            recipients = messageThreadsRecipientWithMessageEntities,
            orgUnit = OrgUnitEntity(
                id = from.orgUnit?.id ?: "",
                name = from.orgUnit?.name ?: "",
                alias = from.orgUnit?.alias,
                avatarColor = resourceProvider.getAvatarColor(from.orgUnit?.name),
                childId = -1
            )
        )
    }

    class Params(
        val page: Int?,
        val childId: String,
        val userId: String
    )
}
