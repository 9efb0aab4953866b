package parent.vigilo.no.parentapplication.domain.checkout_notes

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth

import kotlinx.coroutines.flow.Flow

import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNoteRecurrencePatternApiModel

interface CheckoutNotesRepository {
    /**
     * Entries in the returned category list may be null; childId is optional and defaults to null.
     */
    suspend fun getCheckoutNotesCategories(orgUnitId: String, childId: String? = null): List<String?>

    suspend fun refreshCheckoutNotes(
        orgUnitId: String,
        parentId: String,
        refreshOnlyCategory: String?,
        refreshOnlyMonth: YearMonth?
    )

    suspend fun getCheckoutNote(orgUnitId: String, noteId: String): CheckoutNote

    suspend fun getCheckoutNotesConfiguration(
        orgUnitId: String,
        category: String,
    ): CheckoutNoteConfiguration

    suspend fun getCheckoutNoteTypes(orgUnitId: String, category: String?): List<CheckoutNoteType>
    /**
     * Returns a Flow, so collectors may receive more than one note list over time.
     */
    suspend fun getCheckoutNotes(
        orgUnitId: String,
        childId: String
    ): Flow<List<CheckoutNote>>

    suspend fun deleteCheckoutNote(orgUnitId: String, noteId: String, parentId: String)

    /**
     * Takes a date-time end, unlike the LocalDate ranges used by create and update.
     */
    suspend fun updateCheckoutNoteToDate(
        orgUnitId: String,
        noteId: String,
        endDate: LocalDateTime,
        parentId: String
    )

    /**
     * Unlike create, this identifies the note by noteId and passes its category explicitly,
     * without a parentId.
     */
    suspend fun updateCheckoutNote(
        noteId: String,
        startDate: LocalDate,
        endDate: LocalDate,
        orgUnitId: String,
        createdBy: String,
        recurrencePattern: CheckoutNoteRecurrencePatternApiModel,
        recurrenceStartTime: LocalTime,
        comment: String?,
        checkoutNoteType: String,
        checkoutNoteCategory: String
    )

    suspend fun createCheckoutNote(
        startDate: LocalDate,
        endDate: LocalDate,
        parentId: String,
        orgUnitId: String,
        createdBy: String,
        recurrencePattern: CheckoutNoteRecurrencePatternApiModel,
        recurrenceStartTime: LocalTime,
        comment: String?,
        checkoutNoteType: String
    )
}
