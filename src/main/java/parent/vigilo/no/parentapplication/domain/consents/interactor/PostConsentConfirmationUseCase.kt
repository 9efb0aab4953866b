/*
 * Sends a parent's confirmation of one consent form for a given child to the consents repository,
 * running as a suspend call through the shared UseCase base with a Params holder.
 */
package parent.vigilo.no.parentapplication.domain.consents.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.consents.ConsentsRepository
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm

class PostConsentConfirmationUseCase @Inject constructor(
        private val consentsRepository: ConsentsRepository
) : UseCase<Unit, PostConsentConfirmationUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // The form and child id are passed on unchanged, and the use case returns Unit.
        consentsRepository.postConsentConfirmation(params.consentForm, params.childId)
    }

    class Params(val consentForm: ConsentForm, val childId: String)

}
