/*
 * Loads the full details of one checkout note for a child by passing the child and note ids to
 * CheckoutNotesRepository. The result is nullable, so callers must handle a note that the
 * repository does not return.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNote
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNotesRepository

class GetCheckoutNoteDetailsUseCase @Inject constructor(
    private val checkoutNotesRepository: CheckoutNotesRepository
) : UseCase<CheckoutNote?, GetCheckoutNoteDetailsUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): CheckoutNote? {
        return checkoutNotesRepository.getCheckoutNote(params.childId, params.noteId)
    }

    class Params(
        val childId: String,
        val noteId: String
    )
}
