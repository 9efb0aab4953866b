/*
 * Maps server error codes from absence registration to user-facing string resources.
 */
package parent.vigilo.no.parentapplication.utils

import androidx.annotation.StringRes
import parent.vigilo.no.parentapplication.R

object ErrorUtils {
    @StringRes
    fun getErrorRegisterAbsenceMessage(errorMessage: String?): Int {
        // All three overlap codes share one message, and null or an unknown code falls back to the
        // generic not-found error.
        return when (errorMessage) {
            "absence_dates_overlapped_by_absence_to_date",
            "absence_dates_overlapped_by_absence_from_date",
            "absence_dates_overlapped_by_absence" -> R.string.absence_dates_overlapped_by_absence

            "child_does_not_have_childcare_place" -> R.string.child_does_not_have_childcare_place

            "absence_dates_overlapped_by_checkin" -> R.string.absence_dates_overlapped_by_checkin

            else -> R.string.not_found_error
        }
    }
}
