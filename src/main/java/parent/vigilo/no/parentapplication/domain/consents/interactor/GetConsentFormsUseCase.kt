/*
 * Fetches a child's consent forms for one organizational unit and reorders them so unread forms
 * come first, oldest update first within each group.
 */
package parent.vigilo.no.parentapplication.domain.consents.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.consents.ConsentsRepository
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForms

class GetConsentFormsUseCase @Inject constructor(
    private val consentsRepository: ConsentsRepository
) : UseCase<ConsentForms, GetConsentFormsUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): ConsentForms {
        return consentsRepository.getConsentForms(
            params.child.id,
            params.organizationalUnit.id
        ).let { forms ->
            // Unread forms first, each group ordered by update time
            forms.copy(
                consentForms = forms.consentForms.sortedBy { it.updatedAt }.sortedBy { it.isRead }
            )
        }
    }

    data class Params(
        val child: Child, val organizationalUnit: OrgUnit
    )
}
