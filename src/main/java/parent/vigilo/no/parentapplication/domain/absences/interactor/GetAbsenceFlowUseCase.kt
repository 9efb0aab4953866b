/*
 * Exposes one absence as a Flow from the repository, looked up by absence id and child id and,
 * optionally, by message thread id.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.absences.model.Absence
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository

/**
 * Use case that gets absence flow for child
 */
class GetAbsenceFlowUseCase @Inject constructor(
    private val absencesRepository: AbsencesRepository,
) : UseCase<Flow<Absence>, GetAbsenceFlowUseCase.Params>() {
    override suspend fun buildUseCase(params: Params): Flow<Absence> {
        return absencesRepository.observeAbsence(
            messageThreadId = params.messageThreadId,
            absenceId = params.absenceId,
            childId = params.childId,
        )
    }

    /**
     * messageThreadId is nullable and is passed on as it is, so the repository decides how a null
     * value is handled.
     */
    class Params(
        val messageThreadId: String?,
        val absenceId: String,
        val childId: String,
    )
}
