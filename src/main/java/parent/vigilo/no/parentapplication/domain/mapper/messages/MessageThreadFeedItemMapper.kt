/*
 * Converts a stored message thread, together with its org unit and recipient rows, into the UI
 * MessageThread model. The map method copies the thread entity's flags, text and dates directly.
 * It builds two MessageSender values from the entity's flat sender columns. It passes the org
 * unit, the recipients and the communicator type strings to the injected mappers. It keeps no
 * state of its own, so one instance can map any number of rows.
 */
package parent.vigilo.no.parentapplication.domain.mapper.messages

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.entity.feeds.messages.MessageThreadWithRecipients
import parent.vigilo.no.parentapplication.data.mapper.children.OrgUnitMapper
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.MessageSender
import parent.vigilo.no.parentapplication.ui.home.models.MessageThread

/**
 * The resource provider is only used to compute avatar colour fallbacks. RecipientUnitMapper uses
 * the same CommunicatorTypeMapper type, so sender and recipient types are converted alike.
 */
class MessageThreadFeedItemMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val orgUnitMapper: OrgUnitMapper,
    private val recipientUnitMapper: RecipientUnitMapper,
    private val communicatorTypeMapper: CommunicatorTypeMapper,
): Mapper<MessageThreadWithRecipients, MessageThread> {
    /**
     * Every field comes from messageThreadEntity except orgUnit and recipients, which come from
     * the wrapper's related rows.
     */
    override fun map(from: MessageThreadWithRecipients): MessageThread =
        from.let {
            // Both senders follow the same rules. A null id, first name or last name becomes an
            // empty string, and the alias passes through unchanged. A null stored avatar colour is
            // replaced by one computed from the raw alias and names, which may themselves be null.
            // A null communicator type reaches communicatorTypeMapper as an empty string.
            // lastMessageSender reads the lastMessageSender columns, and sender reads the
            // messageSender columns plus senderProfilePictureUrl.
            MessageThread(
                id = it.messageThreadEntity.id,
                title = it.messageThreadEntity.title,
                body = it.messageThreadEntity.text,
                isSeen = it.messageThreadEntity.isSeen,
                isAuthor = it.messageThreadEntity.isAuthor,
                hasAttachment = it.messageThreadEntity.hasAttachments,
                lastUpdate = it.messageThreadEntity.lastUpdateDate,
                lastMessageSender =
                    MessageSender(
                        id = it.messageThreadEntity.lastMessageSenderId ?: "",
                        firstName = it.messageThreadEntity.lastMessageSenderFirstName ?: "",
                        lastName = it.messageThreadEntity.lastMessageSenderLastName ?: "",
                        alias = it.messageThreadEntity.lastMessageSenderAlias,
                        avatarColor = it.messageThreadEntity.lastMessageSenderAvatarColor ?: resourceProvider.getAvatarColor(
                            fullName = it.messageThreadEntity.lastMessageSenderAlias,
                            firstName = it.messageThreadEntity.lastMessageSenderFirstName,
                            lastName = it.messageThreadEntity.lastMessageSenderLastName,
                        ),
                        communicatorType = communicatorTypeMapper.map(it.messageThreadEntity.lastMessageSenderCommunicatorType ?: ""),
                        profilePictureUrl = it.messageThreadEntity.lastMessageSenderProfilePictureUrl
                    ),
                sender =
                    MessageSender(
                        id = it.messageThreadEntity.messageSenderId ?: "",
                        firstName = it.messageThreadEntity.messageSenderFirstName ?: "",
                        lastName = it.messageThreadEntity.messageSenderLastName ?: "",
                        alias = it.messageThreadEntity.messageSenderAlias,
                        avatarColor = it.messageThreadEntity.messageSenderAvatarColor ?: resourceProvider.getAvatarColor(
                            fullName = it.messageThreadEntity.messageSenderAlias,
                            firstName = it.messageThreadEntity.messageSenderFirstName,
                            lastName = it.messageThreadEntity.messageSenderLastName,
                        ),
                        communicatorType = communicatorTypeMapper.map(it.messageThreadEntity.messageSenderCommunicatorType ?: ""),
                        profilePictureUrl = it.messageThreadEntity.senderProfilePictureUrl
                    ),
                numberOfRecipients = it.messageThreadEntity.numberOfRecipients,
                orgUnit = orgUnitMapper.mapNullable(it.orgUnit),
                isLastReplyAuthor = it.messageThreadEntity.isLastReplyAuthor,
                recipients = recipientUnitMapper.mapNullableSafe(it.recipients),
                isLastMessageDeleted = it.messageThreadEntity.isLastMessageDeleted,
                isDeleted = it.messageThreadEntity.isDeleted,
            )
        }
}
