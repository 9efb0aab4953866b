/*
 * Lists the checkout note types a child can use by passing the child id and an optional category
 * to CheckoutNotesRepository. A null category is passed on as it is, and the repository decides
 * what it means.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteType
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNotesRepository

class GetCheckoutNoteTypesUseCase @Inject constructor(
    private val checkoutNotesRepository: CheckoutNotesRepository
) : UseCase<List<CheckoutNoteType>, GetCheckoutNoteTypesUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): List<CheckoutNoteType> {
        return checkoutNotesRepository.getCheckoutNoteTypes(params.childId, params.category)
    }

    class Params(
        val category: String?,
        val childId: String
    )
}
