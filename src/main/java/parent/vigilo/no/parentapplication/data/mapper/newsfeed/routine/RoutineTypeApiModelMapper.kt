/*
 * Converts the routine type key sent by the API into the domain RoutineType enum. The only mapping
 * is one way, from API model to domain, done by matching the key string against the constants
 * below.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.routine

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.routines.RoutineTypeApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.routine.RoutineType

class RoutineTypeApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
): Mapper<RoutineTypeApiModel, RoutineType> {

    /**
     * Keys are matched with exact, case-sensitive string equality, so "checkin" would not match
     * CHECKIN; note that "meals" maps to RoutineType.MEALS.
     */
    companion object {
        const val MEAL = "meals"
        const val NAPPIES = "nappies"
        const val LAUNDRY = "laundry"
        const val CREAMS = "creams"
        const val POTTY_TRAINING = "pottyTraining"
        const val SLEEPING = "sleeping"
        const val CHECKIN = "checkIn"
        const val CHECKOUT = "checkOut"
    }

    /**
     * Any key not listed here, including null, an empty string or a different spelling, falls into
     * the else branch and becomes CHECK_OUT, so unknown types are never rejected.
     */
    override fun map(from: RoutineTypeApiModel): RoutineType {
        return when(from.routineTypeKey) {
            SLEEPING -> RoutineType.SLEEPING
            CREAMS -> RoutineType.CREAMS
            LAUNDRY -> RoutineType.LAUNDRY
            MEAL -> RoutineType.MEALS
            CHECKIN -> RoutineType.CHECK_IN
            POTTY_TRAINING -> RoutineType.POTTY_TRAINING
            CHECKOUT -> RoutineType.CHECK_OUT
            NAPPIES -> RoutineType.NAPPIES
            else -> RoutineType.CHECK_OUT
        }
    }
}
