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
 * "afterschool", fullDayAbsence and deletedAt are always null, and flags are built with false.
 */
class SfoAbsenceDetailsApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val dateTimeMapper: ZonedDateTimeMapper
) : MapperWithParams<SfoAbsenceApiModel, SfoAbsenceDetailsApiModelMapper.Params, AbsenceDetailsEntity> {

    /**
     * isEditAbsenceAllowed limits editing on top of the model's own flag. orgUnitId is used only
     * when the model has none.
     */
    class Params(val orgUnitId: String, val userId: String, val isEditAbsenceAllowed: Boolean)

    override fun map(from: SfoAbsenceApiModel, params: Params): AbsenceDetailsEntity {

        /**
         * The student id is checked first; a missing one throws before any date is read. It feeds
         * the key, childId and parentUid.
         */
        val studentId = from.student?.id ?: throw WhatTheHellException("Student id is null", null)
        // Dates are validated before the sender
        val absenceFrom = requireNotNull(dateTimeMapper.map(from.fromDate)) { "Illegal argument: start date is null" }
        val absenceTo = requireNotNull(dateTimeMapper.map(from.toDate)) { "Illegal argument: end date is null" }
        /**
         * The key combines student id, threadUid and absence id, so the same absence id under
         * another student or thread gets its own row. A missing registeredAt becomes the mapping
         * time.
         */
        return AbsenceDetailsEntity(
            id = AbsenceDetailsEntity.computeKey(studentId, from.threadUid, from.id),
            messageThreadId = from.id,
            note = from.note.orEmpty(),
            editable = from.isEditable && params.isEditAbsenceAllowed,
            parentOrgUnitId = from.orgUnitId ?: params.orgUnitId,
            registeredAt = dateTimeMapper.map(from.registeredAt) ?: ZonedDateTime.now(),
            senderUid = requireNotNull(from.sender?.id) { "Illegal argument: sender id is null for absence ${from.id}" },
            senderFirstName = from.sender.firstName,
            senderLastName = from.sender.lastName,
            senderAlias = from.sender.alias,
            senderAvatarText = resourceProvider
                .getAvatarColor(
                    from.sender.alias,
                    from.sender.firstName,
                    from.sender.lastName
                ),
            childId = studentId,
            absenceFrom = absenceFrom,
            absenceTo = absenceTo,
            seen = from.isSeen,
            relatedMessageThreadId = from.relatedMessageThreadId,
            replyDate = dateTimeMapper.map(from.lastReplyDate),
            informational = from.isInformational,
            isMyMessage = from.sender.id == params.userId,
            parentUid = studentId,
            parentFirstName = from.student.firstName,
            parentLastName = from.student.lastName,
            group = from.student.currentGroup,
            updatedAt = dateTimeMapper.map(from.updatedAt),
            reasonForAbsenceCode = from.absenceCode?.id,
            reasonForAbsence = from.absenceCode?.name,
            fullDayAbsence = null,
            type = "afterschool",
            hasAttachment = from.hasAttachment,
            lastFetched = ZonedDateTime.now(),
            replyDisabled = from.isReplyDisabled,
            senderProfilePictureUrl = from.sender.profilePicture?.url,
            canDelete = from.isDeletable,
            flags = AbsenceDetailsEntity.buildFlags(false),
            deletedAt = null
        )
    }
}
