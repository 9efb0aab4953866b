/*
 * Lists each kind of routine a Routine records, plus UNKNOWN.
 */
package parent.vigilo.no.parentapplication.domain.routine

import androidx.annotation.Keep

@Keep enum class RoutineType { CHECK_IN, CHECK_OUT, NAPPIES, SLEEPING, POTTY_TRAINING, CREAMS, MEALS, LAUNDRY, UNKNOWN }
