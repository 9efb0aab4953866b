/*
 * Builds a details entity for one after-school absence from the API and merges it with caller
 * context. map checks the student id, then both dates, then the sender id, and fails on the first
 * one that is missing. Params supply a fallback org unit, the author check and an extra gate on
 * editing. The entity key is derived from the student id, thread uid and absence id through
 * AbsenceDetailsEntity.computeKey. No state is kept between calls.
 */
package parent.vigilo.no.parentapplication.data.mapper.absence

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.absences.model.SfoAbsenceApiModel
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.data.mapper.ZonedDateTimeMapper
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

/**
 * Maps an after-school absence from the API into a details entity. The type is always
 * "afterschool", departmentName and deletedAt are always null, and flags are built with false.
 */
class SfoAbsenceDetailsApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val dateTimeMapper: ZonedDateTimeMapper
) : MapperWithParams<SfoAbsenceApiModel, AbsenceDetailsEntity, SfoAbsenceDetailsApiModelMapper.Params> {

    /**
     * orgUnitId is used only when the absence has none of its own. userId is matched against the
     * sender id. isEditAbsenceAllowed can only turn editing off, never on.
     */
    class Params(val orgUnitId: String, val userId: String, val isEditAbsenceAllowed: Boolean)

    /**
     * Throws WhatTheHellException for a missing student. Throws IllegalArgumentException when a
     * date maps to null or the sender id is null. The dates are converted with dateTimeMapper, not
     * parsed as strings.
     */
    override fun map(from: SfoAbsenceApiModel, params: Params): AbsenceDetailsEntity {

        /**
         * The student id is checked first; a missing one throws before any date is read. It feeds
         * the key, childId and studentId.
         */
        val studentId = from.student?.id ?: throw WhatTheHellException("Student id is null", null)
        // Dates are validated before the sender
        val absenceFrom = requireNotNull(dateTimeMapper.map(from.fromDate)) { "Illegal argument: start date is null" }
        /**
         * Both dates are stored as mapped. Nothing here compares the end date with the start date.
         */
        val absenceTo = requireNotNull(dateTimeMapper.map(from.toDate)) { "Illegal argument: end date is null" }
        /**
         * isEditable is an AND of both flags. For example, a source value of true with
         * isEditAbsenceAllowed false gives false. A null orgUnitId on the absence takes
         * params.orgUnitId instead. The elvis on the student id and the requireNotNull on the
         * sender id smart-cast from.student and from.sender to non-null for the fields below.
         * createdAt falls back to the current time, and loadedAt is always the current time.
         */
        return AbsenceDetailsEntity(
            key = AbsenceDetailsEntity.computeKey(studentId, from.threadUid, from.id),
            id = from.id,
            text = from.note.orEmpty(),
            isEditable = from.isEditable && params.isEditAbsenceAllowed,
            orgUnitId = from.orgUnitId ?: params.orgUnitId,
            createdAt = dateTimeMapper.map(from.registeredAt) ?: ZonedDateTime.now(),
            senderId = requireNotNull(from.sender?.id) { "Illegal argument: sender id is null for absence ${from.id}" },
            senderFirstName = from.sender.firstName,
            senderLastName = from.sender.lastName,
            senderAlias = from.sender.alias,
            senderAvatarColor = resourceProvider
                .getAvatarColor(
                    from.sender.alias,
                    from.sender.firstName,
                    from.sender.lastName
                ),
            childId = studentId,
            fromDate = absenceFrom,
            toDate = absenceTo,
            isSeen = from.isSeen,
            messageThreadId = from.relatedMessageThreadId,
            lastReplyDate = dateTimeMapper.map(from.lastReplyDate),
            isInformational = from.isInformational,
            isAuthor = from.sender.id == params.userId,
            studentId = studentId,
            studentFirstName = from.student.firstName,
            studentLastName = from.student.lastName,
            studentGroup = from.student.currentGroup,
            updateAt = dateTimeMapper.map(from.updatedAt),
            absenceCodeId = from.absenceCode?.id,
            absenceCodeName = from.absenceCode?.name,
            departmentName = null,
            type = "afterschool",
            hasAttachments = from.hasAttachment,
            loadedAt = ZonedDateTime.now(),
            isReplyDisabled = from.isReplyDisabled,
            senderProfilePictureUrl = from.sender.profilePicture?.url,
            isDeletable = from.isDeletable,
            flags = AbsenceDetailsEntity.buildFlags(false),
            deletedAt = null
        )
    }
}
