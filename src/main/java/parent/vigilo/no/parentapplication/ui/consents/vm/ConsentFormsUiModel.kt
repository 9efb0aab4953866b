package parent.vigilo.no.parentapplication.ui.consents.vm

import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForms

/**
 * Pairs the org unit being shown with the consent forms loaded for it.
 */
data class ConsentFormsUiModel(
    val orgUnit: OrgUnit,
    val consentForms: ConsentForms
)
