/*
 * Returns the participant count of one absence message thread by passing the thread id to the
 * repository; the Singleton scope means one shared instance.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository

@Singleton
class GetAbsenceMessageThreadParticipantsCountUseCase @Inject constructor(private val absencesRepository: AbsencesRepository
) : UseCase<Int, GetAbsenceMessageThreadParticipantsCountUseCase.Params>() {

    class Params(val absenceMessageThreadId: String)

    /**
     * The id goes to the repository without checks, so an empty or unknown id is handled there.
     */
    override suspend fun buildUseCase(params: Params) = absencesRepository.getAbsenceMessageThreadParticipantsCount(params.absenceMessageThreadId)
}
