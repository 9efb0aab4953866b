/*
 * Clears the stored last-update time of an absence's message thread by passing the child, thread
 * and absence ids unchanged to AbsencesRepository. messageThreadId may be null and is forwarded as
 * null.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository

class ResetLastAbsenceMessageThreadUpdateTimeUseCase @Inject constructor(
    private val absencesRepository: AbsencesRepository
) : UseCase<Unit, ResetLastAbsenceMessageThreadUpdateTimeUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        absencesRepository.resetAbsenceMessageThreadLastUpdateTime(params.childId, params.messageThreadId, params.absenceId)
    }

    data class Params(
        val childId: String,
        val messageThreadId: String?,
        val absenceId: String
    )
}
