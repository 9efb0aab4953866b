/*
 * Converts one stored absence message with attachments into an SFO absence thread item, passing
 * fixed parameters to the repository's shared thread item mapper.
 */
package parent.vigilo.no.parentapplication.data.absences

import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.domain.absences.model.BaseAbsenceMessageItem
import parent.vigilo.no.parentapplication.domain.mapper.absences.AbsenceMessageThreadItemMapper

internal class SfoAbsenceMessageItemFunction(
    private val repository: AbsencesRepositoryImpl,
    private val currentUserId: String,
    private val orgUnitId: String,
    private val absenceId: String,
) : suspend (AbsenceMessageWithAttachmentsEntity) -> BaseAbsenceMessageItem {
    /**
     * Unlike the student variant, messageThreadId is always null and isAbsenceNotification is
     * always false in the mapper params.
     */
    override suspend fun invoke(
        entity: AbsenceMessageWithAttachmentsEntity,
    ) = repository.absenceMessageThreadItemMapper.map(
        entity,
        AbsenceMessageThreadItemMapper.Params(
            currentUserId = currentUserId,
            orgUnitId = orgUnitId,
            absenceId = absenceId,
            messageThreadId = null,
            isAbsenceNotification = false,
        )
    )
}
