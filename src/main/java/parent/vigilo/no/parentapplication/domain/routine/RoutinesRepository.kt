package parent.vigilo.no.parentapplication.domain.routine

import kotlinx.coroutines.flow.Flow

interface RoutinesRepository {

    suspend fun observeRoutineById(parentId: String, childId: String, routineId: String): Flow<Routine>

    /**
     * Nullable result, whereas observeRoutineById emits only non-null Routine values.
     */
    suspend fun getRoutineById(parentId: String, childId: String, routineId: String): Routine?

    suspend fun markRoutineAsRead(parentId: String, routineId: String)

}
