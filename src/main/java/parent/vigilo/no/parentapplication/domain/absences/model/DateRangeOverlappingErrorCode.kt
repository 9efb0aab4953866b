package parent.vigilo.no.parentapplication.domain.absences.model

import com.google.gson.annotations.SerializedName

/**
 * Error code and message when a new recently created absence overlaps towards an existent/already created absence.
 *
 */
data class DateRangeOverlappingErrorCode(
        @SerializedName(value = "errorCode")
        val errorCode: String,
        @SerializedName(value = "message")
        val message: String
)
