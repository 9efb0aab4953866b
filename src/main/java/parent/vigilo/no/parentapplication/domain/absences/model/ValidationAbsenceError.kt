/*
 * Wraps one overlapping-date-range error code, which Gson reads from the JSON key
 * dateRangeOverlappingErrorCode.
 */
package parent.vigilo.no.parentapplication.domain.absences.model

import com.google.gson.annotations.SerializedName

data class ValidationAbsenceError(
    @SerializedName("dateRangeOverlappingErrorCode")
    val dateRangeOverlappingErrorCode: DateRangeOverlappingErrorCode
)
