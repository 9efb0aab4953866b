/*
 * Turns a school student absence from the server into the stored absence details entity. The map
 * step checks required fields first, then fills the entity with dates converted by
 * ZonedDateTimeMapper. A missing student, student id or org unit throws WhatTheHellException, and
 * missing dates or a missing sender id throw IllegalArgumentException. Params supplies the user id
 * for ownership checks and the edit feature toggle.
 */
package parent.vigilo.no.parentapplication.data.mapper.absence

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.absences.model.StudentAbsenceApiModel
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.data.mapper.ZonedDateTimeMapper
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class SchoolAbsenceDetailsApiModelMapper @Inject constructor(
        private val resourceProvider: ResourceProvider,
        private val dateTimeMapper: ZonedDateTimeMapper,
        private val launchDarklyManager: LaunchDarklyManager,
) : MapperWithParams<StudentAbsenceApiModel, AbsenceDetailsEntity, SchoolAbsenceDetailsApiModelMapper.Params> {

    override fun map(from: StudentAbsenceApiModel, params: Params): AbsenceDetailsEntity {
        // This is false when there is no sender, because a null id never equals the non-null
        // userId.
        val isFromMe = from.sender?.id == params.userId
        // The elvis throw also lets the compiler treat from.student as non-null further down, so
        // its name and group are read without safe calls.
        val studentId = (from.student ?: throw WhatTheHellException("Student id is null", null)).id
        val studentIdNotNull = studentId ?: throw WhatTheHellException("Student id is null", null)
        val absenceId = from.id
        // Only start and end are mandatory. The other mapped dates may stay null, except
        // registeredAt, which falls back to now.
        val start = requireNotNull(dateTimeMapper.map(from.fromDate)) { "Illegal argument: start date is null" }
        val end = requireNotNull((dateTimeMapper.map(from.toDate))) { "Illegal argument: end date is null" }

        // Editable needs the feature toggle on. When it is on, an explicit isEditable value wins,
        // and only a null isEditable falls back to ownership. For example, with the toggle on,
        // isEditable null and the sender id equal to userId, the result is true. With the toggle
        // off it is always false. A null isDeletable counts as false.
        return AbsenceDetailsEntity(
                AbsenceDetailsEntity.computeKey(studentIdNotNull, from.threadUid, from.id),
                absenceId,
                from.note ?: "",
                params.isEditAbsenceEnabled && (from.isEditable ?: isFromMe),
                from.orgUnitId ?: throw WhatTheHellException("org unit is null", null),
                dateTimeMapper.map(from.registeredAt) ?: ZonedDateTime.now(),
                if (from.sender?.id != null) {
                    // After this null check the compiler smart-casts from.sender, which is why the
                    // sender fields below use plain dots.
                    from.sender.id
                } else {
                    throw IllegalArgumentException("Illegal argument: sender id is null for absence ${from.id}")
                },
                from.sender.firstName,
                from.sender.lastName,
                from.sender.alias,
                resourceProvider.getAvatarColor(from.sender.alias, from.sender.firstName, from.sender.lastName),
                studentIdNotNull,
                start,
                end,
                from.isSeen,
                from.relatedMessageThreadId,
                dateTimeMapper.map(from.lastReplyDate),
                from.isInformational,
                isFromMe,
                studentIdNotNull,
                from.student.firstName,
                from.student.lastName,
                from.student.currentGroup,
                dateTimeMapper.map(from.updatedAt),
                from.absenceCode?.id,
                from.absenceCode?.name,
                null,
                "school",
                from.hasAttachment,
                ZonedDateTime.now(),
                from.isReplyDisabled,
                from.sender.profilePicture?.url,
                from.isDeletable == true,
                AbsenceDetailsEntity.buildFlags(from.messageThreadType == "absenceNotificationMessage"),
                dateTimeMapper.map(from.deletedAt),
        )
    }

    /**
     * The user id is compared with the sender id, and isEditAbsenceEnabled gates every editable
     * result.
     */
    class Params(
            val userId: String,
            val isEditAbsenceEnabled: Boolean,
    )
}
