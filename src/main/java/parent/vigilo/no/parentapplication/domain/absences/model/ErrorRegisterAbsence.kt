/*
 * Models an absence-registration error body that Gson fills from the JSON keys named in each
 * SerializedName, with field-level details nested under validationErrors.
 */
package parent.vigilo.no.parentapplication.domain.absences.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ErrorRegisterAbsence(
    @SerializedName(VALIDATION_ERRORS_FIELD) val validationErrors: ValidationAbsenceError,
    @SerializedName("errorCode") val errorCode: String,
    @SerializedName("message") val message: String,
    @SerializedName("type") val type: String
) : Serializable {
    companion object {
        /**
         * Kept as a constant so the annotation and any other code share one JSON key.
         */
        const val VALIDATION_ERRORS_FIELD = "validationErrors"
        /**
         * Known errorCode values: the requested dates overlap an existing absence, or an existing
         * check-in.
         */
        const val ERROR_CODE_DATES_OVERLAP = "absence_dates_overlapped_by_absence"
        const val ERROR_CODE_ALREADY_CHECKED_IN = "absence_dates_overlapped_by_checkin"
    }
}
