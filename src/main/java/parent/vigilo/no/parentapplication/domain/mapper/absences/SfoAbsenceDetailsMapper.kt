/*
 * Converts between the stored absence-details row and the SFO absence model in both directions,
 * using the same entity type as the childcare mapper. map rebuilds the nested Employee sender and
 * Student from flat columns and decides editability from the stored row together with the caller's
 * Params. reverse flattens the model back through the positional entity constructor, keys it by
 * child, related message thread and absence id, and writes the literal "school".
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.absences.old.model.student.Student
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.model.SfoAbsence
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.domain.routine.Employee

class SfoAbsenceDetailsMapper @Inject constructor() :
    MapperWithParams<AbsenceDetailsEntity, SfoAbsence, SfoAbsenceDetailsMapper.Params> {

    /**
     * A false isFresh makes map report the absence as not editable, whatever the stored column
     * says.
     */
    class Params(val isFresh: Boolean)

    /**
     * The student id is required and throws when null, while a missing first name, last name or
     * group becomes an empty string. For editability, stored isEditable true with isFresh false
     * maps to false, and only true with true gives true.
     */
    override fun map(from: AbsenceDetailsEntity, params: Params) =
        SfoAbsence(
            from.id,
            from.fromDate,
            from.toDate,
            from.childId,
            from.text,
            from.orgUnitId,
            Employee(
                id = from.senderId,
                firstName = from.senderFirstName,
                lastName = from.senderLastName,
                alias = from.senderAlias,
                profilePictureUrl = from.senderProfilePictureUrl,
                avatarColor = from.senderAvatarColor
            ),
            from.createdAt,
            from.hasAttachments,
            from.lastReplyDate,
            null,
            from.isSeen,
            from.isInformational,
            null,
            from.isAuthor,
            from.messageThreadId,
            from.updateAt,
            from.isEditable && params.isFresh,
            Student(
                from.studentId ?: throw WhatTheHellException("Student id is null", null),
                from.studentFirstName ?: "",
                from.studentLastName ?: "",
                from.studentGroup ?: ""
            ),
            from.isDeletable
        )

    override fun reverse(from: SfoAbsence, params: Params): AbsenceDetailsEntity {
        val sender = from.sender
        val senderId = sender?.id
        /**
         * The sender and its id must both be present, and the check smart-casts senderId to
         * non-null for the entity.
         */
        if (sender == null || senderId == null) {
            throw WhatTheHellException("sender is null", null)
        }
        /**
         * A null registeredAt falls back to the current time. A null student writes a null student
         * id with empty name and group strings, which mirrors the defaults map applies when
         * reading. relatedMessageThreadId goes into computeKey along with the child id and absence
         * id, and the absence code slots are left null.
         */
        return AbsenceDetailsEntity(
            AbsenceDetailsEntity.computeKey(from.childId, from.relatedMessageThreadId, from.id),
            from.id,
            from.note,
            from.isEditable,
            from.orgUnitId,
            from.registeredAt ?: ZonedDateTime.now(),
            senderId,
            sender.firstName,
            sender.lastName,
            sender.alias,
            sender.avatarColor,
            from.childId,
            from.fromDate,
            from.toDate,
            from.isSeen,
            from.relatedMessageThreadId,
            from.lastReplyDate,
            from.isInformational,
            from.isAuthor,
            from.student?.id,
            from.student?.firstName ?: "",
            from.student?.lastName ?: "",
            from.student?.currentGroup ?: "",
            from.updatedAt,
            null,
            null,
            null,
            "school",
            from.hasAttachment,
            ZonedDateTime.now(),
            true,
            sender.profilePictureUrl,
            from.isDeleteAvailable,
            AbsenceDetailsEntity.buildFlags(false),
            null
        )
    }

}
