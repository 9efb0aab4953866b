/*
 * Suspend contract for loading, confirming, revoking and marking consent forms as viewed; each use
 * case below wraps one or more of these calls.
 */
package parent.vigilo.no.parentapplication.domain.consents

import parent.vigilo.no.parentapplication.domain.consents.model.Consent
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForms
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentFormsViewStats

interface ConsentsRepository {

    suspend fun getConsentForms(childId: String, organizationalUnitId: String): ConsentForms
    /**
     * The nullable result reaches callers of GetConsentFormUseCase unchanged.
     */
    suspend fun getConsentForm(childId: String, consentFormId: String): ConsentForm?
    suspend fun postConsentConfirmation(consentForm: ConsentForm, childId: String)
    suspend fun revokeConsent(consent: Consent)
    suspend fun getUnreadConsentFormsStats(): ConsentFormsViewStats

    /**
     * MarkConsentViewedUseCase calls this before it refreshes the news feed and badges.
     */
    suspend fun markConsentViewed(consentForm: ConsentForm, childId: String)

}
