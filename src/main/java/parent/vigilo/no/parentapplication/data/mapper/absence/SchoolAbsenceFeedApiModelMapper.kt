package parent.vigilo.no.parentapplication.data.mapper.absence

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.absences.model.StudentAbsenceApiModel
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntity
import parent.vigilo.no.parentapplication.data.mapper.ZonedDateTimeMapper
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.utils.parseUTCTime

/**
 * Maps one student absence item from the API into a feed entity, filling feed-only fields such as
 * the page key and fetch time.
 */
class SchoolAbsenceFeedApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val dateTimeMapper: ZonedDateTimeMapper
) : MapperWithParams<StudentAbsenceApiModel, SchoolAbsenceFeedApiModelMapper.Params, AbsenceFeedItemEntity> {

    companion object

    /**
     * A null pageKey is stored as 0. userId is compared with the sender id to set isMyMessage.
     */
    class Params(val pageKey: Int?, val userId: String)

    /**
     * Throws IllegalArgumentException when either date or the sender id is missing, and
     * WhatTheHellException for an unknown absence type. One bad item therefore fails the whole
     * call.
     */
    override fun map(from: StudentAbsenceApiModel, params: Params): AbsenceFeedItemEntity {

        /**
         * After the sender id check, from.sender is smart-cast to non-null, so the following
         * sender fields need no safe call. Only "school" and "afterSchool" pass as absence types.
         * A null isEditable or isDeletable counts as false, and a missing registeredAt falls back
         * to the mapping time.
         */
        return AbsenceFeedItemEntity(
            id = from.id,
            childId = from.childId,

            parentOrgUnitId = from.orgUnitId,
            startDate = requireNotNull(from.fromDate.parseUTCTime()) { "Illegal argument: start date is null" },
            endDate = requireNotNull(from.toDate.parseUTCTime()) { "Illegal argument: end date is null" },
            fullDayAbsence = null,
            reasonForAbsence = null,
            note = from.note.orEmpty(),

            senderUid = requireNotNull(from.sender?.id) { "Illegal argument: sender id is null for absence ${from.id}" },
            senderAlias = from.sender.alias,
            senderFirstName = from.sender.firstName,
            senderLastName = from.sender.lastName,
            senderAvatarText = resourceProvider.getAvatarColor(
                from.sender.alias,
                from.sender.firstName,
                from.sender.lastName
            ),
            registeredAt = dateTimeMapper.map(from.registeredAt)
                ?: ZonedDateTime.now(),
            editable = from.isEditable == true,
            seen = from.isSeen,

            isMyMessage = from.sender?.id == params.userId,
            absenceType = when (from.absenceType) {
                "school" -> "school"
                "afterSchool" -> "afterSchool"
                else -> throw WhatTheHellException("failed to map absence type ${from.absenceType}", null)
            },
            isInformational = from.isInformational,
            messageThreadId = from.relatedMessageThreadId,
            hasAttachment = from.hasAttachment,
            replyDate = dateTimeMapper.map(from.lastReplyDate),
            updatedAt = dateTimeMapper.map(from.updatedAt),
            parentUid = from.student?.id,
            parentFirstName = from.student?.firstName,
            parentLastName = from.student?.lastName,
            group = from.student?.currentGroup,

            pageKey = params.pageKey ?: 0,
            lastFetched = ZonedDateTime.now(),

            lastMessageId = from.lastMessage?.id,
            lastMessageBody = from.lastMessage?.body,
            lastMessageSenderId = from.lastMessage?.sender?.id,
            lastMessageSentAt = dateTimeMapper.map(from.lastMessage?.createdAt),
            lastMessageSenderAlias = from.lastMessage?.sender?.alias,
            lastMessageSenderAvatarText = resourceProvider
                .getAvatarColor(
                    from.lastMessage?.sender?.alias,
                    from.lastMessage?.sender?.firstName,
                    from.lastMessage?.sender?.lastName
                ),
            lastMessageSenderFirstName = from.lastMessage?.sender?.firstName,
            lastMessageSenderLastName = from.lastMessage?.sender?.lastName,
            senderProfilePictureUrl = from.sender?.profilePicture?.url,
            lastMessageSenderProfilePictureUrl = from.lastMessage?.sender?.profilePicture?.url,
            deletable = from.isDeletable == true,

            type = from.messageThreadType,
            deletedAt = dateTimeMapper.map(from.deletedAt)
        )
    }
}
