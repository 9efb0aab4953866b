/*
 * Converts between the stored absence-details row and the childcare absence model in both
 * directions. map builds the model, including its nested AbsenceCode and Employee sender, from
 * flat entity columns. reverse flattens the model back through the positional entity constructor
 * and derives the row key from the child id and absence id. Both directions throw
 * WhatTheHellException when a required column or the sender is missing, so callers get either a
 * complete object or an exception.
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceCode
import parent.vigilo.no.parentapplication.domain.absences.model.ChildcareAbsence
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.domain.routine.Employee

class ChildcareAbsenceDetailsMapper @Inject constructor() :
    MapperWithParams<AbsenceDetailsEntity, ChildcareAbsence, ChildcareAbsenceDetailsMapper.Params> {

    class Params(val isFresh: Boolean)

    /**
     * The absence code id and name are both required, and a row with either column null throws
     * instead of producing a model. Sender columns are copied into the Employee as they stand,
     * without any null check.
     */
    override fun map(from: AbsenceDetailsEntity, params: Params) =
        ChildcareAbsence(
            from.id,
            from.fromDate,
            from.toDate,
            from.childId,
            from.text,
            AbsenceCode(
                id = from.absenceCodeId ?: throw WhatTheHellException("Absence code id is null", null),
                name = from.absenceCodeName ?: throw WhatTheHellException("Absence code name is null", null)
            ),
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
            from.isAuthor,
            null,
            from.isDeletable
        )

    override fun reverse(from: ChildcareAbsence, params: Params): AbsenceDetailsEntity {
        val sender = from.sender
        val senderId = sender?.id
        /**
         * Checking both values lets senderId be smart-cast to non-null before it goes into the
         * entity. A missing sender or sender id throws before anything is built.
         */
        if (sender == null || senderId == null) {
            throw WhatTheHellException("Sender is null", null)
        }
        /**
         * computeKey gets null in its middle slot, so the key depends only on child id and absence
         * id. createdAt and departmentName are each written into two positions.
         * ZonedDateTime.now() is read at mapping time, so reversing the same absence twice yields
         * rows whose timestamps differ. The literal "childcare" is written as a fixed value.
         */
        return AbsenceDetailsEntity(
            AbsenceDetailsEntity.computeKey(from.childId, null, from.id),
            from.id,
            from.note,
            false,
            from.orgUnitId,
            from.createdAt,
            senderId,
            sender.firstName,
            sender.lastName,
            sender.alias,
            sender.avatarColor,
            from.childId,
            from.fromDate,
            from.toDate,
            true,
            null,
            null,
            false,
            from.isAuthor,
            from.childId,
            null,
            null,
            from.departmentName,
            from.createdAt,
            from.absenceCode.id,
            from.absenceCode.name,
            from.departmentName,
            "childcare",
            false,
            ZonedDateTime.now(),
            true,
            sender.profilePictureUrl,
            from.isDeleteAvailable,
            AbsenceDetailsEntity.buildFlags(false),
            null
        )
    }

}
