/*
 * Forwards each checkout-note operation to RxRestAPIService as a single suspend call and keeps no
 * state of its own beyond the two injected collaborators. Create and update build request-body
 * models from their arguments. The reads return the service's API models directly, except
 * getCheckoutNotes, which passes the response through CheckoutNoteApiModelMapper. Nothing here
 * catches errors, so whatever the service throws reaches the caller. The calls do not depend on
 * each other and can be made in any order.
 */
package parent.vigilo.no.parentapplication.data.datasource.checkout_notes

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.RxRestAPIService
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNoteRecurrencePatternApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNoteTypeApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNotesConfigurationApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNotesConfigurationRegistrationDeadlinesApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CreateCheckoutNoteRequestApiModel
import parent.vigilo.no.parentapplication.data.checkout_notes.model.UpdateCheckoutNoteRequestApiModel
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntityWrapper
import parent.vigilo.no.parentapplication.data.mapper.checkout_notes.CheckoutNoteApiModelMapper

class CheckoutNotesRemoteDataSourceImpl @Inject constructor(
    private val checkoutNoteMapper: CheckoutNoteApiModelMapper,
    private val rxRestApiService: RxRestAPIService
) : CheckoutNotesRemoteDataSource {

    /**
     * The service receives userId, then orgUnitId, then the body, so childId reaches the server
     * only inside the request model.
     */
    override suspend fun createCheckoutNote(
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
    ) {
        // The request always carries exactly one child. A null noteText is sent as an empty
        // string, so that field is never null in the body.
        rxRestApiService.createCheckoutNote(
            userId,
            orgUnitId,
            CreateCheckoutNoteRequestApiModel(
                childPersonIds = listOf(childId),
                category = category,
                typeId = typeId,
                fromDate = fromDate,
                toDate = toDate,
                recurrencePattern = recurrencePattern,
                timeOfDay = timeOfDay,
                noteText = noteText.orEmpty()
            )
        )
    }

    /**
     * The note is addressed by its id; childId only picks the caller's session.
     */
    override suspend fun deleteCheckoutNote(
        userId: String,
        childId: String,
        noteId: String,
        orgUnitId: String,
    ) {
        // Only userId, orgUnitId and noteId are passed, in that order, with no request body.
        rxRestApiService.deleteCheckoutNote(
            userId,
            orgUnitId,
            noteId
        )
    }

    /**
     * No mapping is applied, so callers get the API models as the service returns them.
     */
    override suspend fun getCheckoutNoteTypes(
        userId: String,
        category: String?
    ): List<CheckoutNoteTypeApiModel> {
       return rxRestApiService.getCheckoutNoteTypes(
           userId,
           category,
       )
    }

    /**
     * The nullable category, fromDate and toDate are forwarded unchanged, null included.
     */
    override suspend fun getCheckoutNotes(
        userId: String,
        childId: String,
        category: String?,
        fromDate: String?,
        toDate: String?
    ): List<CheckoutNoteEntityWrapper> {
        // The service result is converted by the mapper before it is returned. This is the only
        // read here that yields entity wrappers rather than API models.
        return checkoutNoteMapper.map(
            rxRestApiService.getCheckoutNotes(
                userId,
                childId,
                category,
                fromDate,
                toDate,
            )
        )
    }

    /**
     * orgUnitId is nullable here and is passed through as is.
     */
    override suspend fun getCheckoutNotesConfiguration(
        userId: String,
        orgUnitId: String?
    ): CheckoutNotesConfigurationApiModel {
        return rxRestApiService.getCheckoutNotesConfiguration(
                userId,
                orgUnitId
            )
    }

    /**
     * Unlike getCheckoutNotesConfiguration, this call requires orgUnitId; only category may be
     * null.
     */
    override suspend fun getCheckoutNotesDeadlinesConfiguration(
        userId: String,
        orgUnitId: String,
        category: String?
    ): CheckoutNotesConfigurationRegistrationDeadlinesApiModel {
        return rxRestApiService.getCheckoutNotesDeadlinesConfiguration(
            userId,
            orgUnitId,
            category
        )
    }

    /**
     * The note is addressed by noteId, which goes to the service after userId and orgUnitId and
     * before the body.
     */
    override suspend fun updateCheckoutNote(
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
    ) {
        // Unlike create, the body names no children. A null noteText again becomes an empty
        // string.
        rxRestApiService.updateCheckoutNote(
            userId,
            orgUnitId,
            noteId,
            UpdateCheckoutNoteRequestApiModel(
                category = category,
                typeId = typeId,
                fromDate = fromDate,
                toDate = toDate,
                recurrencePattern = recurrencePattern,
                timeOfDay = timeOfDay,
                noteText = noteText.orEmpty()
            )
        )
    }

    /**
     * Only the end date changes: toDate is passed as a bare argument instead of in a request
     * model, so the other fields that updateCheckoutNote sends are not sent here.
     */
    override suspend fun updateCheckoutNoteToDate(
        userId: String,
        noteId: String,
        orgUnitId: String,
        toDate: String
    ) {
        rxRestApiService.updateCheckoutNotesToDate(
            userId,
            orgUnitId,
            noteId,
            toDate
        )
    }
}
