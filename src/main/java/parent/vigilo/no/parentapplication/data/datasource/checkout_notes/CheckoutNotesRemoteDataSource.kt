/*
 * Declares the remote reads and writes for checkout notes, their types and their configuration.
 * getCheckoutNotes returns the same wrapper type that
 * CheckoutNotesLocalDataSource.saveCheckoutNotesData takes, so a fetched list can be stored as it
 * is. The write calls return nothing, so a caller sees the result of a change only by fetching
 * again.
 */
package parent.vigilo.no.parentapplication.data.datasource.checkout_notes

import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNoteRecurrencePatternApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNoteTypeApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNotesConfigurationApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNotesConfigurationRegistrationDeadlinesApiModel
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntityWrapper

/**
 * The check-in-note endpoints. userId picks the session of the call; the org unit travels in the
 * X-Organizational-Unit-Id header of the writing calls.
 */
interface CheckoutNotesRemoteDataSource {
    /**
     * Create sends the whole note: category, type, date range, pattern and time of day are
     * required, and only the text may be null.
     */
    suspend fun createCheckoutNote(
        userId: String,
        childId: String,
        orgUnitId: String,
        category: String,
        typeId: String,
        fromDate: String,
        toDate: String,
        recurrencePattern: CheckoutNoteRecurrencePatternApiModel,
        timeOfDay: String,
        noteText: String?,
    )

    suspend fun deleteCheckoutNote(userId: String, childId: String, noteId: String, orgUnitId: String)

    suspend fun getCheckoutNoteTypes(userId: String, category: String?): List<CheckoutNoteTypeApiModel>

    /**
     * Category and both dates are nullable, so a caller may leave any of them unset.
     */
    suspend fun getCheckoutNotes(
        userId: String,
        childId: String,
        category: String?,
        fromDate: String?,
        toDate: String?
    ): List<CheckoutNoteEntityWrapper>

    suspend fun getCheckoutNotesConfiguration(userId: String, orgUnitId: String?): CheckoutNotesConfigurationApiModel

    suspend fun getCheckoutNotesDeadlinesConfiguration(
        userId: String,
        orgUnitId: String,
        category: String?
    ): CheckoutNotesConfigurationRegistrationDeadlinesApiModel

    suspend fun updateCheckoutNote(
        userId: String,
        noteId: String,
        orgUnitId: String,
        category: String,
        typeId: String,
        fromDate: String,
        toDate: String,
        recurrencePattern: CheckoutNoteRecurrencePatternApiModel,
        timeOfDay: String,
        noteText: String?,
    )

    /**
     * Changes only the end date of an existing note, unlike updateCheckoutNote, which sends every
     * field again.
     */
    suspend fun updateCheckoutNoteToDate(userId: String, noteId: String, orgUnitId: String, toDate: String)
}
