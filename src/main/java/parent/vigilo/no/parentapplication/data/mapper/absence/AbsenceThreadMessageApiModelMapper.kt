/*
 * Turns one absence-thread message from the API into a stored message entity plus its attachment
 * entities, using values from Params that the API model does not carry. The message key is built
 * first, and each attachment key is derived from the same child, thread and message ids plus the
 * attachment id. Each attachment's parentKey is set to that message key, which links it back to
 * the message. Mime types, dates and avatar colours come from the injected mappers and
 * ResourceProvider, and no state is kept between calls to map.
 */
package parent.vigilo.no.parentapplication.data.mapper.absence

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.absences.model.AbsenceMessageApiModel
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageAttachmentEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageEntity
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.data.mapper.ZonedDateTimeMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class AbsenceThreadMessageApiModelMapper @Inject constructor(
    private val mimeTypeMapper: MimeTypeMapper,
    private val zonedDateTimeMapper: ZonedDateTimeMapper,
    private val resourceProvider: ResourceProvider,
) : MapperWithParams<AbsenceMessageApiModel, AbsenceMessageWithAttachmentsEntity, AbsenceThreadMessageApiModelMapper.Params> {

    /**
     * Caller-supplied context. parentKey here is stored on the message itself, which is not the
     * same as the attachments' parentKey. pageId may be null and is stored as given.
     */
    class Params(
        val pageId: Int?,
        val messageThreadId: String,
        val childId: String,
        val parentKey: String,
    )

    override fun map(
        from: AbsenceMessageApiModel,
        params: Params,
    ): AbsenceMessageWithAttachmentsEntity {
        /**
         * The key combines child, thread and message id, so the same message id under another
         * child or thread gets its own key. Attachments store it as parentKey.
         */
        val key = AbsenceMessageEntity.computeKey(
            childId = params.childId,
            threadId = params.messageThreadId,
            id = from.id,
        )
        /**
         * A null attachment list stays null here and becomes empty at the return. Two attachments
         * with the same id in one message would get the same key.
         */
        val attachments = from.attachments?.map { attachment: Attachment ->
            val attachmentKey = AbsenceMessageAttachmentEntity.computeKey(
                childId = params.childId,
                threadId = params.messageThreadId,
                messageId = from.id,
                id = attachment.id,
            )
            // The mime type string is converted with reverse, which is the opposite direction of
            // MimeTypeMapper's forward mapping.
            AbsenceMessageAttachmentEntity(
                key = attachmentKey,
                id = attachment.id,
                messageId = from.id,
                threadId = params.messageThreadId,
                mimeType = this.mimeTypeMapper.reverse(attachment.mimeType),
                name = attachment.name,
                url = attachment.url,
                parentKey = key,
            )
        }
        /**
         * Missing text and title become empty strings, and from/to times may stay null, but a
         * missing creation time throws. These messages are always stored as seen.
         */
        val entity = AbsenceMessageEntity(
            key = key,
            id = from.id,
            threadId = params.messageThreadId,
            text = from.text ?: "",
            createdAt = this.zonedDateTimeMapper.map(from.createdAt) ?: throw WhatTheHellException("created at is null", null),
            senderId = from.sender.person.id,
            senderFirstName = from.sender.person.firstName,
            senderLastName = from.sender.person.lastName,
            senderAlias = from.sender.person.alias,
            senderAvatarColor = this.resourceProvider.getAvatarColor(
                from.sender.person.alias,
                from.sender.person.firstName,
                from.sender.person.lastName,
            ),
            fromTime = this.zonedDateTimeMapper.map(from.fromTime),
            toTime = this.zonedDateTimeMapper.map(from.toTime),
            isSeen = true,
            parentKey = params.parentKey,
            pageId = params.pageId,
            type = from.type,
            title = from.title ?: "",
            senderProfilePictureUrl = from.sender.person.profilePicture?.url
        )

        /**
         * Callers always get a non-null attachment list, which is empty when the API sent none.
         */
        return AbsenceMessageWithAttachmentsEntity(message = entity, attachments = attachments ?: listOf())
    }
}
