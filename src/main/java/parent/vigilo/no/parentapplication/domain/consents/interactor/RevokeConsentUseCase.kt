/*
 * Revokes a single consent through the consents repository, running as a suspend call through the
 * UseCase base.
 */
package parent.vigilo.no.parentapplication.domain.consents.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.consents.ConsentsRepository
import parent.vigilo.no.parentapplication.domain.consents.model.Consent

class RevokeConsentUseCase @Inject constructor(
        private val consentsRepository: ConsentsRepository
) : UseCase<Unit, RevokeConsentUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // A consent whose id is null is skipped. No repository call is made, and the use case
        // finishes normally with Unit rather than failing.
        if (params.consent.id == null) return

        consentsRepository.revokeConsent(params.consent)
    }

    class Params(val consent: Consent)
}
