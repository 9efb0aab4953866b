package parent.vigilo.no.parentapplication.ui.consents.vm

import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm
import parent.vigilo.no.parentapplication.domain.routine.Employee

/**
 * Opens the details of a consent form for the signed-in guardian.
 */
data class OpenConsentDetailsSideEffect(
    val currentUser: Employee,
    val consentForm: ConsentForm
) : ConsentsListSideEffects()
