/*
 * Converts one stored absence message with attachments into a student absence thread item, using
 * the repository's thread item mapper.
 */
package parent.vigilo.no.parentapplication.data.absences

import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.domain.absences.model.BaseAbsenceMessageItem
import parent.vigilo.no.parentapplication.domain.mapper.absences.AbsenceMessageThreadItemMapper

/**
 * absenceNotification is supplied by the caller and passed to the mapper unchanged.
 */
internal class StudentAbsenceMessageItemFunction(
    private val repository: AbsencesRepositoryImpl,
    private val currentUserId: String,
    private val orgUnitId: String,
    private val absenceId: String,
    private val messageThreadId: String?,
    private val absenceNotification: Boolean,
) : suspend (AbsenceMessageWithAttachmentsEntity) -> BaseAbsenceMessageItem {
    /**
     * A null messageThreadId falls back to absenceId: with absenceId "a1" and no thread id, the
     * mapper gets "a1"; with thread id "t9", it gets "t9".
     */
    override suspend fun invoke(
        entity: AbsenceMessageWithAttachmentsEntity,
    ) = repository.absenceMessageThreadItemMapper.map(
        entity,
        AbsenceMessageThreadItemMapper.Params(
            currentUserId = currentUserId,
            orgUnitId = orgUnitId,
            absenceId = absenceId,
            messageThreadId = messageThreadId ?: absenceId,
            isAbsenceNotification = absenceNotification,
        )
    )
}
