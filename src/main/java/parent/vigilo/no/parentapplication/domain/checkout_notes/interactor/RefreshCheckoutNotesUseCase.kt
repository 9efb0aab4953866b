/*
 * Asks the repository to reload one child's checkout notes at one org unit, optionally narrowed by
 * category and month; it returns Unit, so no notes come back from this call.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes.interactor

import java.time.YearMonth

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNotesRepository

class RefreshCheckoutNotesUseCase @Inject constructor(
        private val checkoutNotesRepository: CheckoutNotesRepository
) : UseCase<Unit, RefreshCheckoutNotesUseCase.Params>() {

    /**
     * A null category or month is forwarded as is, and the repository decides what null means.
     */
    data class Params(
        val childId: String,
        val orgUnitId: String,
        val category: String?,
        val month: YearMonth?
    )

    override suspend fun buildUseCase(params: Params) {
        checkoutNotesRepository.refreshCheckoutNotes(
            childId = params.childId,
            orgUnitId = params.orgUnitId,
            category = params.category, month = params.month)
    }
}
