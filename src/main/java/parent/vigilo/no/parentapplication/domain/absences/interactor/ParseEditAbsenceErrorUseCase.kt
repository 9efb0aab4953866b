/*
 * Turns an absence-date overlap failure into a user-facing message. The exception's message is
 * read as JSON, and the overlap error text inside it is split into start and end pairs. Each pair
 * is parsed into a DateRangeError, and their string forms are joined with Kotlin's default ", "
 * separator and put into a localized string resource.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import com.google.gson.Gson
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.absences.AbsenceDatesOverlapException
import parent.vigilo.no.parentapplication.domain.absences.model.DateRangeError
import parent.vigilo.no.parentapplication.domain.absences.model.ErrorRegisterAbsence
import parent.vigilo.no.parentapplication.utils.parseUTCTime

class ParseEditAbsenceErrorUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider
) : UseCase<String, ParseEditAbsenceErrorUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): String {
        val errorMessage = Gson()
            .fromJson(params.exception.message, ErrorRegisterAbsence::class.java)
            .validationErrors.dateRangeOverlappingErrorCode.message
            .let { formatDateRangeErrors(it) }

        return resourceProvider.getString(
            R.string.edit_absence_bottom_sheet_error, errorMessage
        )
    }

    /**
     * Expects text shaped like "[s1;e1][s2;e2]". Trimming the outer brackets gives "s1;e1][s2;e2",
     * splitting on "][" gives two pairs, and splitting each pair on ";" gives its start and end.
     * Input shorter than two characters, or a pair without ";", throws.
     */
    private fun formatDateRangeErrors(dateRangeErrors: String): String {
        val datesWithoutLeadingAndTrailingBrackets = dateRangeErrors.substring(1, dateRangeErrors.length - 1)
        val dates: List<DateRangeError> = datesWithoutLeadingAndTrailingBrackets
            .split("][")
            .map { dateRangeError ->
                val split = dateRangeError.split(";")
                val start = split[0].parseUTCTime()
                val end = split[1].parseUTCTime()

                DateRangeError(start, end)
            }

        return dates.joinToString(
            transform = DateRangeError::stringRepresentation
        )
    }

    class Params(val exception: AbsenceDatesOverlapException)
}
