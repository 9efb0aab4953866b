/*
 * Holds a ConsentStatus answer together with its ConsentForm; two instances are equal when both
 * fields match.
 */
package parent.vigilo.no.parentapplication.ui.consents.details.viewmodel

import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentStatus

data class ConsentDetailsUiModel(
    val myAnswer: ConsentStatus,
    val consentForm: ConsentForm
)
