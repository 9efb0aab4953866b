/*
 * Loads one consent form for a child by passing both ids straight to the repository, with no extra
 * logic.
 */
package parent.vigilo.no.parentapplication.domain.consents.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.consents.ConsentsRepository
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm

class GetConsentFormUseCase @Inject constructor(
    private val consentsRepository: ConsentsRepository
) : UseCase<ConsentForm?, GetConsentFormUseCase.Params>() {

    /**
     * A null from the repository is returned as is rather than raised as an error, so callers must
     * handle a missing form.
     */
    override suspend fun buildUseCase(params: Params): ConsentForm? {
        return consentsRepository.getConsentForm(params.childId, params.consentFormId)
    }

    data class Params(val childId: String, val consentFormId: String)
}
