/*
 * Converts a stored absence-details entity into the domain StudentAbsence and back again. In both
 * directions the Params.isFresh flag is ANDed into isEditable, so a record mapped with isFresh
 * false is never editable. map builds nested Employee and Student objects from the entity's flat
 * sender and student columns. reverse flattens them back into the entity. It recomputes the row
 * key from childId, relatedMessageThreadId and id, and fills the columns that StudentAbsence has
 * no field for with fixed values.
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.absences.old.model.student.Student
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.domain.routine.Employee

class StudentAbsenceDetailsMapper @Inject constructor() : MapperWithParams<AbsenceDetailsEntity, StudentAbsence, StudentAbsenceDetailsMapper.Params> {
    /**
     * isFresh only affects editability. For example, an entity with isEditable true mapped with
     * isFresh false gives isEditable false.
     */
    class Params(val isFresh: Boolean)

    /**
     * A missing student id throws WhatTheHellException. Missing names or group become empty
     * strings instead. lastMessage and absenceCode are always null, and absenceType is always SCHOOL.
     */
    override fun map(from: AbsenceDetailsEntity, params: Params): StudentAbsence = from.run {
        /**
         * isReplyAvailable is true only when a message thread exists and replies are not disabled.
         * A null messageThreadId gives false even if isReplyDisabled is false.
         */
        StudentAbsence(
            id = id,
            fromDate = fromDate,
            toDate = toDate,
            childId = childId,
            note = text,
            orgUnitId = orgUnitId,
            sender = Employee(
                id = senderId,
                firstName = senderFirstName,
                lastName = senderLastName,
                alias = senderAlias,
                profilePictureUrl = senderProfilePictureUrl,
                avatarColor = senderAvatarColor
            ),
            registeredAt = createdAt,
            hasAttachment = hasAttachments,
            lastReplyDate = lastReplyDate,
            lastMessage = null,
            isSeen = isSeen,
            isInformational = isInformational,
            absenceCode = null,
            absenceType = AbsenceType.SCHOOL,
            isAuthor = isAuthor,
            relatedMessageThreadId = messageThreadId,
            updatedAt = updateAt,
            isEditable = isEditable && params.isFresh,
            isDeletable = isDeletable,
            isReplyAvailable = messageThreadId != null && !isReplyDisabled,
            student = Student(
                id = studentId ?: throw WhatTheHellException("Student id is null", null),
                firstName = studentFirstName ?: "",
                lastName = studentLastName ?: "",
                currentGroup = studentGroup ?: ""
            ),
            isAbsenceNotification = isAbsenceNotification,
            deletedAt = deletedAt
        )
    }

    override fun reverse(from: StudentAbsence, params: Params): AbsenceDetailsEntity = from.run {
        // The entity cannot be built without a sender that has an id
        val senderId = sender?.id ?: throw WhatTheHellException("sender is null", null)
        // Arguments are positional, so their order must match the AbsenceDetailsEntity
        // constructor. A missing registeredAt falls back to the current time, and a second current
        // timestamp is always written. isReplyDisabled is stored as the negation of
        // isReplyAvailable. A null student is written as a null student id with empty names and
        // group. map throws on such an entity because of that null id. The absence type is always
        // written as "school", matching the SCHOOL value that map always produces.
        AbsenceDetailsEntity(
            AbsenceDetailsEntity.computeKey(from.childId, from.relatedMessageThreadId, from.id),
            id,
            note,
            isEditable && params.isFresh,
            orgUnitId,
            registeredAt ?: ZonedDateTime.now(),
            senderId,
            sender!!.firstName,
            sender!!.lastName,
            sender!!.alias,
            sender!!.avatarColor,
            childId,
            fromDate,
            toDate,
            isSeen,
            relatedMessageThreadId,
            lastReplyDate,
            isInformational,
            isAuthor,
            student?.id,
            student?.firstName ?: "",
            student?.lastName ?: "",
            student?.currentGroup ?: "",
            updatedAt,
            null,
            null,
            null,
            "school",
            hasAttachment,
            ZonedDateTime.now(),
            !isReplyAvailable,
            sender!!.profilePictureUrl,
            isDeletable,
            AbsenceDetailsEntity.buildFlags(isAbsenceNotification),
            deletedAt
        )
    }
}
