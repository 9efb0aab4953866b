/*
 * Turns one school absence record from the API into a feed item entity for a given page. The
 * single map call checks that both dates parse and that a sender id exists, then copies the
 * remaining fields. Dates go through ZonedDateTimeMapper, and avatar colours come from
 * ResourceProvider. The Params values fill in the page key and decide isAuthor. The mapper keeps
 * no state between calls, and two calls on the same input differ only in the timestamps taken from
 * the clock.
 */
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
 * Injected mapper with two collaborators and no mutable fields, so one instance can map any number
 * of records.
 */
class SchoolAbsenceFeedApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val dateTimeMapper: ZonedDateTimeMapper
) : MapperWithParams<StudentAbsenceApiModel, AbsenceFeedItemEntity, SchoolAbsenceFeedApiModelMapper.Params> {

    companion object

    /**
     * A null pageKey is stored as 0. userId is compared with the sender id to set isAuthor.
     */
    class Params(val pageKey: Int?, val userId: String)

    /**
     * Fails with IllegalArgumentException when either date does not parse or the sender id is
     * null. Fails with WhatTheHellException when absenceType is neither "school" nor
     * "afterSchool". Arguments are evaluated in the order written, so a bad start date is reported
     * before a missing sender, and a missing sender before a bad type. reasonId and reasonName are
     * always null here.
     */
    override fun map(from: StudentAbsenceApiModel, params: Params): AbsenceFeedItemEntity {

        /**
         * Once requireNotNull passes on from.sender?.id, from.sender is smart-cast to non-null,
         * which lets the next sender fields skip safe calls. For example, Params(null, "u1") on a
         * record sent by "u1" gives pageKey 0 and isAuthor true. A missing registeredAt falls back
         * to the current time, and loadedAt is always the current time. isEditable and isDeletable
         * become true only when the source value is exactly true. When lastMessage is absent,
         * every lastMessage field is null, but getAvatarColor is still called with null name
         * parts.
         */
        return AbsenceFeedItemEntity(
            id = from.id,
            childId = from.childId,

            orgUnitId = from.orgUnitId,
            startDate = requireNotNull(from.fromDate.parseUTCTime()) { "Illegal argument: start date is null" },
            endDate = requireNotNull(from.toDate.parseUTCTime()) { "Illegal argument: end date is null" },
            reasonId = null,
            reasonName = null,
            text = from.note.orEmpty(),

            senderId = requireNotNull(from.sender?.id) { "Illegal argument: sender id is null for absence ${from.id}" },
            senderAlias = from.sender.alias,
            senderFirstName = from.sender.firstName,
            senderLastName = from.sender.lastName,
            senderAvatarColor = resourceProvider.getAvatarColor(
                from.sender.alias,
                from.sender.firstName,
                from.sender.lastName
            ),
            createdAt = dateTimeMapper.map(from.registeredAt)
                ?: ZonedDateTime.now(),
            isEditable = from.isEditable == true,
            isSeen = from.isSeen,

            isAuthor = from.sender?.id == params.userId,
            type = when (from.absenceType) {
                "school" -> "school"
                "afterSchool" -> "afterSchool"
                else -> throw WhatTheHellException("failed to map absence type ${from.absenceType}", null)
            },
            isInformational = from.isInformational,
            relatedMessageThreadId = from.relatedMessageThreadId,
            hasAttachments = from.hasAttachment,
            lastReplyDate = dateTimeMapper.map(from.lastReplyDate),
            updatedDate = dateTimeMapper.map(from.updatedAt),
            studentId = from.student?.id,
            studentFirstName = from.student?.firstName,
            studentLastName = from.student?.lastName,
            studentGroup = from.student?.currentGroup,

            pageKey = params.pageKey ?: 0,
            loadedAt = ZonedDateTime.now(),

            lastMessageId = from.lastMessage?.id,
            lastMessageText = from.lastMessage?.body,
            lastMessageSenderId = from.lastMessage?.sender?.id,
            lastMessageCreationDate = dateTimeMapper.map(from.lastMessage?.createdAt),
            lastMessageSenderAlias = from.lastMessage?.sender?.alias,
            lastMessageSenderAvatarColor = resourceProvider
                .getAvatarColor(
                    from.lastMessage?.sender?.alias,
                    from.lastMessage?.sender?.firstName,
                    from.lastMessage?.sender?.lastName
                ),
            lastMessageSenderFirstName = from.lastMessage?.sender?.firstName,
            lastMessageSenderLastName = from.lastMessage?.sender?.lastName,
            senderProfilePictureUrl = from.sender?.profilePicture?.url,
            lastSenderProfilePictureUrl = from.lastMessage?.sender?.profilePicture?.url,
            isDeletable = from.isDeletable == true,

            messageThreadType = from.messageThreadType,
            deletedAt = dateTimeMapper.map(from.deletedAt)
        )
    }
}
