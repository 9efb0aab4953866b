/*
 * Converts a stored absence message and its attachments into one thread item, picking the target
 * model from the message's type. The raw type is mapped first, then passed with the shared Params
 * to one of two injected mappers, each getting its own Params.
 */
package parent.vigilo.no.parentapplication.domain.mapper.absences

import javax.inject.Inject

import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.data.mapper.absence.AbsenceItemTypeMapper
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceItemType
import parent.vigilo.no.parentapplication.domain.absences.model.BaseAbsenceMessageItem
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class AbsenceMessageThreadItemMapper @Inject constructor(
    private val absenceItemMapper: AbsenceItemMapper,
    private val absenceMessageItemMapper: AbsenceMessageItemMapper,
    private val absenceItemTypeMapper: AbsenceItemTypeMapper
) : MapperWithParams<AbsenceMessageWithAttachmentsEntity, BaseAbsenceMessageItem, AbsenceMessageThreadItemMapper.Params> {

    override fun map(from: AbsenceMessageWithAttachmentsEntity, params: Params): BaseAbsenceMessageItem {
        // The returned when must cover every AbsenceItemType value, so a new type will not compile
        // until a branch is added here.
        val type = absenceItemTypeMapper.map(from.message.type)
        return when (type) {
            AbsenceItemType.ABSENCE_UPDATED,
            AbsenceItemType.ABSENCE_CREATED,
            AbsenceItemType.ABSENCE_NOTIFICATION -> {
                // Created, updated and notification entries all go to the same mapper with the
                // mapped type, and only this branch receives isAbsenceNotification.
                absenceItemMapper.map(from, AbsenceItemMapper.Params(
                    type,
                    params.currentUserId,
                    params.orgUnitId,
                    params.absenceId,
                    params.messageThreadId,
                    params.isAbsenceNotification
                ))
            }

            AbsenceItemType.MESSAGE -> {
                // A plain message needs a thread id: a null messageThreadId throws
                // WhatTheHellException rather than producing an item.
                absenceMessageItemMapper.map(from, AbsenceMessageItemMapper.Params(
                    type,
                    params.currentUserId,
                    params.orgUnitId,
                    params.absenceId,
                    params.messageThreadId ?: throw WhatTheHellException("Message thread id is null", null)
                ))
            }
        }
    }

    /**
     * messageThreadId may be null only when the message type is not MESSAGE.
     */
    class Params(
        val currentUserId: String?,
        val orgUnitId: String,
        val absenceId: String,
        val messageThreadId: String?,
        val isAbsenceNotification: Boolean
    )
}
