package parent.vigilo.no.parentapplication.domain.routine

import kotlinx.coroutines.flow.Flow

interface RoutinesRepository {

    /**
     * Emits null while the routine is not stored on the device.
     */
    suspend fun observeRoutineById(id: String, routineType: String, childId: String): Flow<Routine?>

    /**
     * Loads the routine from the device, or from the server when it is not stored yet.
     */
    suspend fun getRoutineById(id: String, routineType: String, childId: String): Routine

    suspend fun markRoutineAsRead(childId: String, routineId: String)

}
