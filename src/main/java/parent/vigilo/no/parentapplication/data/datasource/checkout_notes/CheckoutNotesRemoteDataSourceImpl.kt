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

/**
 * Pass-through to RxRestAPIService. Only getCheckoutNotes goes through the mapper; every other
 * read returns the API model unchanged, so callers of those methods work with API types.
 */
class CheckoutNotesRemoteDataSourceImpl @Inject constructor(
    private val checkoutNoteMapper: CheckoutNoteApiModelMapper,
    private val rxRestApiService: RxRestAPIService
) : CheckoutNotesRemoteDataSource {

    override suspend fun createCheckoutNote(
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
    ) {
        // The request always carries exactly one child, and the caller's name is sent as
        // createdFrom. A null informationAdditional is sent as an empty string, so that field is
        // never null in the body.
        rxRestApiService.createCheckoutNote(
            tenantId,
            orgUnitId,
            CreateCheckoutNoteRequestApiModel(
                childIds = listOf(childId),
                createdFrom = name,
                endDate = endDate,
                typeId = typeId,
                startDate = startDate,
                weeklyRecurrencePattern = weeklyRecurrencePattern,
                checkoutReason = checkoutReason,
                informationAdditional = informationAdditional.orEmpty()
            )
        )
    }

    override suspend fun deleteCheckoutNote(
        tenantId: String,
        userId: String,
        childId: String,
        idCheckoutNote: String,
    ) {
        // Arguments are positional and tenantId comes last here, unlike in the other service
        // calls. Any reordering must follow the service's own parameter order.
        rxRestApiService.deleteCheckoutNote(
            childId,
            idCheckoutNote,
            tenantId
        )
    }

    override suspend fun getCheckoutNoteTypes(
        tenantId: String,
        orgUnitId: String?
    ): List<CheckoutNoteTypeApiModel> {
       return rxRestApiService.getCheckoutNoteTypes(
           tenantId,
           orgUnitId,
       )
    }

    /**
     * The nullable orgUnitId, fromDate and toDate are forwarded unchanged, null included.
     */
    override suspend fun getCheckoutNotes(
        tenantId: String,
        childId: String,
        orgUnitId: String?,
        fromDate: String?,
        toDate: String?
    ): List<CheckoutNoteEntityWrapper> {
        return checkoutNoteMapper.map(
            rxRestApiService.getCheckoutNotes(
                tenantId,
                childId,
                orgUnitId,
                fromDate,
                toDate,
            )
        )
    }

    override suspend fun getCheckoutNotesConfiguration(
        tenantId: String,
        orgUnitId: String?
    ): CheckoutNotesConfigurationApiModel {
        return rxRestApiService.getCheckoutNotesConfiguration(
                tenantId,
                orgUnitId
            )
    }

    override suspend fun getCheckoutNotesDeadlinesConfiguration(
        tenantId: String,
        childId: String,
        orgUnitId: String?
    ): CheckoutNotesConfigurationRegistrationDeadlinesApiModel {
        return rxRestApiService.getCheckoutNotesDeadlinesConfiguration(
            tenantId,
            childId,
            orgUnitId
        )
    }

    override suspend fun updateCheckoutNote(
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
    ) {
        // Unlike create, orgUnitId travels inside the request body here. The note itself is
        // addressed by tenantId, childId and checkoutNoteId. A null informationAdditional again
        // becomes an empty string.
        rxRestApiService.updateCheckoutNote(
            tenantId,
            childId,
            checkoutNoteId,
            UpdateCheckoutNoteRequestApiModel(
                createdFrom = createdFrom,
                orgUnitId = orgUnitId,
                typeId = typeId,
                startDate = startDate,
                weeklyRecurrencePattern = weeklyRecurrencePattern,
                endDate = endDate,
                informationAdditional = informationAdditional.orEmpty()
            )
        )
    }

    override suspend fun updateCheckoutNoteToDate(
        tenantId: String,
        childId: String,
        orgUnitId: String,
        checkoutNoteId: String
    ) {
        // Only identifiers are passed; no date value is supplied from this side.
        rxRestApiService.updateCheckoutNotesToDate(
            tenantId,
            childId,
            orgUnitId,
            checkoutNoteId
        )
    }
}
