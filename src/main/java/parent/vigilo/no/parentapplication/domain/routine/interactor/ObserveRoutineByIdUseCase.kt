/*
 * Exposes a live stream of one routine from RoutinesRepository, keyed by id, routine type and
 * child id, rather than a single read.
 */
package parent.vigilo.no.parentapplication.domain.routine.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.routine.Routine
import parent.vigilo.no.parentapplication.domain.routine.RoutinesRepository

/**
 * Observe the routine by its id.
 *
 * @see RoutinesRepository
 */
class ObserveRoutineByIdUseCase @Inject constructor(
    private val routinesRepository: RoutinesRepository,
) : UseCase<Flow<Routine?>, ObserveRoutineByIdUseCase.Params>() {

    /**
     * The suspend call only obtains the Flow, and values arrive as the caller collects it.
     * Elements are nullable, so collectors must handle null emissions.
     */
    override suspend fun buildUseCase(params: Params): Flow<Routine?> =
        routinesRepository.observeRoutineById(
            id = params.id,
            routineType = params.routineType,
            childId = params.childId
        )

    /**
     * These are the same three keys that GetRoutineByIdUseCase takes for its one-shot read.
     */
    class Params(val id: String, val routineType: String, val childId: String)
}
