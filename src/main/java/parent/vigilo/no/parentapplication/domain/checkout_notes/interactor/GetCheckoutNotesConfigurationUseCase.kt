/*
 * Looks up the checkout-note configuration for one child at one org unit by passing both ids from
 * Params straight to the repository.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteConfiguration
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNotesRepository

class GetCheckoutNotesConfigurationUseCase @Inject constructor(
    private val checkoutNotesRepository: CheckoutNotesRepository
) : UseCase<CheckoutNoteConfiguration, GetCheckoutNotesConfigurationUseCase.Params>() {

    /**
     * Both ids are plain Strings, so swapping them still compiles; building Params with named
     * arguments keeps them apart.
     */
    class Params(val orgUnitId: String, val childId: String)

    override suspend fun buildUseCase(params: Params) =
        checkoutNotesRepository.getCheckoutNotesConfiguration(params.childId, params.orgUnitId)
}
