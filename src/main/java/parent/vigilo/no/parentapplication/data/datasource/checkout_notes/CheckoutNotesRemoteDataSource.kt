package parent.vigilo.no.parentapplication.data.datasource.checkout_notes

import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNoteRecurrencePatternApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNoteTypeApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNotesConfigurationApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNotesConfigurationRegistrationDeadlinesApiModel
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntityWrapper

/**
 * The check-in-note endpoints. tenantId is the user id that picks the session of the call.
 */
interface CheckoutNotesRemoteDataSource {
    suspend fun createCheckoutNote(
        tenantId: String,
        typeId: String,
        startDate: String,
        childId: String,
        orgUnitId: String,
        endDate: String,
        weeklyRecurrencePattern: CheckoutNoteRecurrencePatternApiModel,
        checkoutReason: String,
        informationAdditional: String?,
        name: String,
    )

    suspend fun deleteCheckoutNote(tenantId: String, userId: String, childId: String, idCheckoutNote: String)

    suspend fun getCheckoutNoteTypes(tenantId: String, orgUnitId: String?): List<CheckoutNoteTypeApiModel>

    suspend fun getCheckoutNotes(
        tenantId: String,
        childId: String,
        orgUnitId: String?,
        fromDate: String?,
        toDate: String?
    ): List<CheckoutNoteEntityWrapper>

    suspend fun getCheckoutNotesConfiguration(tenantId: String, orgUnitId: String?): CheckoutNotesConfigurationApiModel

    suspend fun getCheckoutNotesDeadlinesConfiguration(
        tenantId: String,
        childId: String,
        orgUnitId: String?
    ): CheckoutNotesConfigurationRegistrationDeadlinesApiModel

    suspend fun updateCheckoutNote(
        tenantId: String,
        childId: String,
        typeId: String,
        startDate: String,
        checkoutNoteId: String,
        weeklyRecurrencePattern: CheckoutNoteRecurrencePatternApiModel,
        endDate: String,
        informationAdditional: String?,
        orgUnitId: String,
        createdFrom: String
    )

    suspend fun updateCheckoutNoteToDate(tenantId: String, childId: String, orgUnitId: String, checkoutNoteId: String)
}
