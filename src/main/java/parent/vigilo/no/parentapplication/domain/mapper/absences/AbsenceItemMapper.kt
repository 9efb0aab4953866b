/*
 * Converts an absence message entity with its attachments into an AbsenceItem. Message fields come
 * from the entity, while the type, current user, org unit and thread id come from the caller's
 * Params. Each attachment's mime type goes through the injected MimeTypeMapper. Mapping throws
 * WhatTheHellException when the sender id, the start time or, for non-notification types, the end
 * time is missing.
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.MimeTypeMapper
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceItem
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceItemType
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.domain.routine.Employee

class AbsenceItemMapper @Inject constructor(
    private val mimeTypeMapper: MimeTypeMapper
) : MapperWithParams<AbsenceMessageWithAttachmentsEntity, AbsenceItem, AbsenceItemMapper.Params> {
    override fun map(from: AbsenceMessageWithAttachmentsEntity, params: Params): AbsenceItem = from.run {
        val absenceId = message.id
        val type = params.type
        // This is true when the sender id equals currentUserId; two nulls would also match, but a
        // null sender id throws just below.
        val isMine = params.currentUserId == message.senderId
        val text = message.text
        val createdAt = message.createdAt
        // Missing names become empty strings and a missing avatar color falls back to a fixed
        // color, but a missing sender id aborts the whole mapping.
        val employee = Employee(
            id = message.senderId ?: throw WhatTheHellException("Sender id is null"),
            firstName = message.senderFirstName.orEmpty(),
            lastName = message.senderLastName.orEmpty(),
            alias = message.senderAlias,
            profilePictureUrl = message.senderProfilePictureUrl,
            avatarColor = message.senderAvatarColor ?: 0xFF000000.toInt()
        )
        val orgUnitId = params.orgUnitId
        // Each attachment keeps its id, name and URL, and its raw mime type is converted by
        // MimeTypeMapper; an empty list stays empty.
        val attachments = attachments.map { Attachment(it.id, mimeTypeMapper.map(it.mimeType), it.name, it.url) }
        val fromTime = message.fromTime ?: throw WhatTheHellException("From time is null")
        // For every type except ABSENCE_NOTIFICATION, the stored end time moves back one day, so a
        // toTime on the 11th becomes the 10th, and a null throws WhatTheHellException; for
        // notifications a null toTime throws NullPointerException through !!.
        val toTime = if (params.type != AbsenceItemType.ABSENCE_NOTIFICATION) { message.toTime?.minusDays(1) ?: throw WhatTheHellException("To time is null") } else message.toTime!!
        val title = message.title
        val messageThreadId = params.messageThreadId
        // This flag comes from Params rather than from the type check above, so a caller sets it
        // separately from ABSENCE_NOTIFICATION.
        val absenceNotification = params.isAbsenceNotification
        AbsenceItem(
            absenceId, type, isMine, text, createdAt, employee, attachments, fromTime, toTime, orgUnitId,
            title, absenceNotification, messageThreadId
        )
    }

    class Params(
        val type: AbsenceItemType,
        val currentUserId: String?,
        val orgUnitId: String,
        val absenceId: String,
        val messageThreadId: String?,
        val isAbsenceNotification: Boolean
    )
}
