/*
 * Deletes one checkout note by passing the child, org unit and note ids straight to
 * CheckoutNotesRepository. It does not refresh the notes afterwards, unlike the create use case,
 * and it lets any repository error reach the caller.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNotesRepository

class DeleteCheckoutNoteUseCase @Inject constructor(
    private val checkoutNotesRepository: CheckoutNotesRepository
) : UseCase<Unit, DeleteCheckoutNoteUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        checkoutNotesRepository.deleteCheckoutNote(
            childId = params.childId,
            orgUnitId = params.orgUnitId,
            checkoutNoteId = params.checkoutNoteId
        )
    }

    data class Params(
        val childId: String,
        val orgUnitId: String,
        val checkoutNoteId: String
    )
}
