/*
 * Maps one absence message entity and its attachments to a BaseAbsenceMessageItem through the
 * repository's absenceMessageThreadItemMapper, using the user, org unit and thread identifiers
 * fixed at construction.
 */
package parent.vigilo.no.parentapplication.data.absences

import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.domain.absences.model.BaseAbsenceMessageItem
import parent.vigilo.no.parentapplication.domain.mapper.absences.AbsenceMessageThreadItemMapper

internal class ChildcareAbsenceMessageTransform(
    private val repository: AbsencesRepositoryImpl,
    private val currentUserId: String,
    private val orgUnitId: String,
    private val messageThreadId: String
) : suspend (AbsenceMessageWithAttachmentsEntity) -> BaseAbsenceMessageItem {
    override suspend fun invoke(entity: AbsenceMessageWithAttachmentsEntity): BaseAbsenceMessageItem {
        return with(repository) {
            // The last two Params arguments are always null and false here, so every childcare
            // message is mapped with those same values whatever its entity holds.
            absenceMessageThreadItemMapper.map(
                entity,
                AbsenceMessageThreadItemMapper.Params(
                    currentUserId,
                    orgUnitId,
                    messageThreadId,
                    null,
                    false,
                )
            )
        }
    }
}
