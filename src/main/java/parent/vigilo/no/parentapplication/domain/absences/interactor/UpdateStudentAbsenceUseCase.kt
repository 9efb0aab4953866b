/*
 * Passes one StudentAbsence from Params to the absences repository for updating; unlike the sync
 * use cases, it looks up no children and updates no badges.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository

class UpdateStudentAbsenceUseCase @Inject constructor(
        private val absencesRepository: AbsencesRepository
) : UseCase<Unit, UpdateStudentAbsenceUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        absencesRepository.updateStudentAbsence(params.absence)
    }

    class Params(val absence: StudentAbsence)
}
