/*
 * Deletes one absence by passing the absence, org unit and child ids from Params straight to the
 * repository, and returns nothing.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository

/**
 * Use case to delete an Absence.
 */
class DeleteAbsenceUseCase @Inject constructor(
    private val absencesRepository: AbsencesRepository,
) : UseCase<Unit, DeleteAbsenceUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // Named arguments keep the three same-typed String ids from being passed in the wrong
        // order.
        absencesRepository.deleteAbsence(
            absenceId = params.absenceId,
            orgUnitId = params.orgUnitId,
            childId = params.childId,
        )
    }

    data class Params(
        val absenceId: String,
        val orgUnitId: String,
        val childId: String,
    )
}
