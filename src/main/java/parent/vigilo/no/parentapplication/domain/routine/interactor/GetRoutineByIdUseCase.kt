/*
 * Reads one routine through RoutinesRepository as a single suspend call. The id, routine type and
 * child id are passed through unchanged.
 */
package parent.vigilo.no.parentapplication.domain.routine.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.routine.Routine
import parent.vigilo.no.parentapplication.domain.routine.RoutinesRepository

/**
 * Get the routine by its id.
 *
 * @see RoutinesRepository
 */
class GetRoutineByIdUseCase @Inject constructor(
    private val routinesRepository: RoutinesRepository,
) : UseCase<Routine, GetRoutineByIdUseCase.Params>() {

    /**
     * The declared result is a non-null Routine, unlike the observing variant, so a missing
     * routine has to be dealt with inside the repository.
     */
    override suspend fun buildUseCase(params: Params): Routine =
        routinesRepository.getRoutineById(
            id = params.id,
            routineType = params.routineType,
            childId = params.childId
        )

    /**
     * The repository lookup takes all three values together as its key.
     */
    class Params(val id: String, val routineType: String, val childId: String)
}
