/*
 * Reports whether checkout notes are available to a user. The LaunchDarklyManager flag is checked
 * first, and only when it is on does the repository fetch the user's note categories. The result
 * is true just when the after-school checkout category is among them.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNotesRepository

class AreCheckoutNotesEnabledUseCase @Inject constructor(
    private val launchDarklyManager: LaunchDarklyManager,
    private val checkoutNotesRepository: CheckoutNotesRepository
) : UseCase<Boolean, AreCheckoutNotesEnabledUseCase.Params>() {
    override suspend fun buildUseCase(params: Params): Boolean {
        val isCheckoutNotesEnabled = launchDarklyManager.areCheckoutNotesEnabled(params.userId)
        if (!isCheckoutNotesEnabled) return false

        // Because of the early return, the repository is never called while the flag is off.
        val categories = checkoutNotesRepository.getCheckoutNotesCategories(params.userId, null)
        return categories.contains(AFTER_SCHOOL_CHECK_OUT)
    }

    data class Params(
        val userId: String,
    )

    companion object {
        private const val AFTER_SCHOOL_CHECK_OUT = "afterSchoolCheckOut"
    }
}
