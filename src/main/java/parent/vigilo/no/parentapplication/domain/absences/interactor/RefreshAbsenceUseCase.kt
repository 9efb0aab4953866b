/*
 * Forces a reload of one absence's details by clearing the stored last-update time for the child's
 * message thread and then refreshing that thread. The reset finishes before the refresh starts.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository

class RefreshAbsenceUseCase @Inject constructor(
    private val absencesRepository: AbsencesRepository
) : UseCase<Unit, RefreshAbsenceUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        absencesRepository.resetAbsenceMessageThreadLastUpdateTime(
            params.childId,
            params.messageThreadId,
            params.absenceId
        )

        absencesRepository.refreshAbsenceDetails(
            messageThreadId = params.messageThreadId,
            absenceId = params.absenceId,
            childId = params.childId
        )
    }

    /**
     * absenceId may be null and is passed unchanged to both repository calls.
     */
    class Params(val messageThreadId: String, val childId: String, val absenceId: String?)
}
