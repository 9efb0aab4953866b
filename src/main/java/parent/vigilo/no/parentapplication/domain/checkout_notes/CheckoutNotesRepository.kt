package parent.vigilo.no.parentapplication.domain.checkout_notes

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth

import kotlinx.coroutines.flow.Flow

import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNoteRecurrencePatternApiModel

interface CheckoutNotesRepository {
    /**
     * Takes the user id itself rather than a child id; orgUnitId may be null.
     */
    suspend fun getCheckoutNotesCategories(userId: String, orgUnitId: String?): List<String>

    /**
     * A null category or month refreshes all categories or all months.
     */
    suspend fun refreshCheckoutNotes(
        childId: String,
        orgUnitId: String,
        category: String?,
        month: YearMonth?
    )

    /**
     * Null when the note is not stored on the device.
     */
    suspend fun getCheckoutNote(childId: String, noteId: String): CheckoutNote?

    suspend fun getCheckoutNotesConfiguration(
        childId: String,
        orgUnitId: String,
    ): CheckoutNoteConfiguration

    suspend fun getCheckoutNoteTypes(childId: String, category: String?): List<CheckoutNoteType>
    /**
     * Returns a Flow, so collectors may receive more than one note list over time.
     */
    suspend fun getCheckoutNotes(
        childId: String,
        orgUnitId: String
    ): Flow<List<CheckoutNote>>

    suspend fun deleteCheckoutNote(childId: String, orgUnitId: String, checkoutNoteId: String)

    /**
     * Takes a date-time end, unlike the LocalDate ranges used by create and update.
     */
    suspend fun updateCheckoutNoteToDate(
        noteId: String,
        orgUnitId: String,
        toDate: LocalDateTime,
        childId: String
    )

    /**
     * Unlike create, this identifies the note by its id.
     */
    suspend fun updateCheckoutNote(
        id: String,
        startDate: LocalDate,
        endDate: LocalDate,
        orgUnitId: String,
        typeId: String,
        recurrencePattern: CheckoutNoteRecurrencePatternApiModel,
        timeOfDay: LocalTime,
        comment: String?,
        category: String,
        childId: String
    )

    suspend fun createCheckoutNote(
        startDate: LocalDate,
        endDate: LocalDate,
        childId: String,
        orgUnitId: String,
        typeId: String,
        recurrencePattern: CheckoutNoteRecurrencePatternApiModel,
        timeOfDay: LocalTime,
        comment: String?,
        category: String
    )
}
