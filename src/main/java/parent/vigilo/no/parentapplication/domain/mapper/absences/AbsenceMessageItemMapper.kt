/*
 * Builds an AbsenceMessageItem from the same entity as AbsenceItemMapper, but with no title and no
 * from or to times. As a result, only a missing sender id makes it throw. Type, current user, org
 * unit and thread id come from Params, and attachment mime types pass through the injected
 * MimeTypeMapper.
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceItemType
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceMessageItem
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.domain.routine.Employee

class AbsenceMessageItemMapper @Inject constructor(
    private val mimeTypeMapper: MimeTypeMapper
) : MapperWithParams<AbsenceMessageWithAttachmentsEntity, AbsenceMessageItem, AbsenceMessageItemMapper.Params> {
    override fun map(from: AbsenceMessageWithAttachmentsEntity, params: Params): AbsenceMessageItem = from.run {
        val absenceId = message.id
        val type = params.type
        // True when the sender id equals currentUserId; a null sender id never reaches the result
        // because the Employee built below throws.
        val isMine = params.currentUserId == message.senderId
        val text = message.text
        val createdAt = message.createdAt
        // The sender id is required, names default to empty strings, and the avatar color defaults
        // to a fixed value.
        val employee = Employee(
            id = message.senderId ?: throw WhatTheHellException("Sender id is null"),
            firstName = message.senderFirstName.orEmpty(),
            lastName = message.senderLastName.orEmpty(),
            alias = message.senderAlias,
            profilePictureUrl = message.senderProfilePictureUrl,
            avatarColor = message.senderAvatarColor ?: 0xFF000000.toInt()
        )
        val orgUnitId = params.orgUnitId
        // An empty attachment list maps to an empty list, and each mime type is translated by
        // MimeTypeMapper.
        val attachments = attachments.map { Attachment(it.id, mimeTypeMapper.map(it.mimeType), it.name, it.url) }
        val absenceThreadId = params.messageThreadId
        // The picture URL is passed both inside employee and as its own argument to
        // AbsenceMessageItem.
        val senderProfilePictureUrl = message.senderProfilePictureUrl
        AbsenceMessageItem(absenceId, type, isMine, text, createdAt, employee, attachments, orgUnitId, senderProfilePictureUrl, absenceThreadId)
    }

    /**
     * Here messageThreadId is non-null, unlike in AbsenceItemMapper.Params, so every message item
     * carries a thread id.
     */
    class Params(
        val type: AbsenceItemType,
        val currentUserId: String?,
        val orgUnitId: String,
        val absenceId: String,
        val messageThreadId: String
    )
}
