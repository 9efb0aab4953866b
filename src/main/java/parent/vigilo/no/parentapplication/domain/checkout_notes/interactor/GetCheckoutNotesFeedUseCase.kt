/*
 * Supplies the checkout notes of one child at one org unit as a Flow of lists from the repository.
 * The use case passes that flow through unchanged, so callers collect it to receive each list.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes.interactor

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNote
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNotesRepository

class GetCheckoutNotesFeedUseCase @Inject constructor(
        private val checkoutNotesRepository: CheckoutNotesRepository
) : UseCase<Flow<List<CheckoutNote>>, GetCheckoutNotesFeedUseCase.Params>() {

        /**
         * As a data class, Params compares equal by its two ids.
         */
        data class Params(
                val childId: String,
                val orgUnitId: String
        )

        override suspend fun buildUseCase(params: Params): Flow<List<CheckoutNote>> {
                return checkoutNotesRepository.getCheckoutNotes(params.childId, params.orgUnitId)
        }
}
