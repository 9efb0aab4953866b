/*
 * Fetches the unread consent form statistics from the repository; Unit fills the parameter slot of
 * the generic UseCase.
 */
package parent.vigilo.no.parentapplication.domain.consents.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.consents.ConsentsRepository
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentFormsViewStats

class GetUnreadConsentFormsStats @Inject constructor(private val consentsRepository: ConsentsRepository) :
    UseCase<ConsentFormsViewStats, Unit>() {

    /**
     * The Unit argument is ignored because the repository call takes no input.
     */
    override suspend fun buildUseCase(nothing: Unit): ConsentFormsViewStats {
        return consentsRepository.getUnreadConsentFormsStats()
    }
}
