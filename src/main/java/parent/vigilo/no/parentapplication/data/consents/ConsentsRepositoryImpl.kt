/*
 * Reads and updates consent forms for the domain layer by calling the REST service and turning
 * each response into domain models through three mappers. Calls about a child look up that child's
 * session user ID in session storage and send it with the request, while the unread-stats call
 * sends neither child nor user. The class keeps no state beyond its injected collaborators, so
 * calls may come in any order.
 */
package parent.vigilo.no.parentapplication.data.consents

import javax.inject.Inject
import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.data.RxRestAPIService
import parent.vigilo.no.parentapplication.data.mapper.consents.ConsentFormApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.consents.ConsentFormsApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.consents.ConsentFormsViewStatsApiModelMapper
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.consents.ConsentsRepository
import parent.vigilo.no.parentapplication.domain.consents.model.Consent
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForms
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentFormsViewStats

class ConsentsRepositoryImpl @Inject constructor(
    private val apiService: RxRestAPIService,
    private val consentFormsApiModelMapper: ConsentFormsApiModelMapper,
    private val consentFormApiModelMapper: ConsentFormApiModelMapper,
    private val consentFormsViewStatsApiModelMapper: ConsentFormsViewStatsApiModelMapper,
    private val sessionStorage: SessionStorage
) : ConsentsRepository {

    // The user of the session that owns the child; the interceptor signs the call with its session
    private fun userId(childId: String) = sessionStorage.getSessionForChildId(childId)?.userId


    /**
     * When no session matches the child, the user ID is null and is passed to the call unchanged,
     * as in every child-scoped call below.
     */
    override suspend fun getConsentForm(childId: String, consentFormId: String): ConsentForm {
        return consentFormApiModelMapper.map(apiService.getConsentForm(childId, consentFormId, userId(childId)))
    }

    /**
     * Lists the child's forms within the given organizational unit, mapped into one ConsentForms
     * value.
     */
    override suspend fun getConsentForms(childId: String, organizationalUnitId: String): ConsentForms {
        return consentFormsApiModelMapper.map(apiService.getConsentForms(childId, organizationalUnitId, userId(childId)))
    }

    override suspend fun getUnreadConsentFormsStats(): ConsentFormsViewStats {
        return consentFormsViewStatsApiModelMapper.map(apiService.getUnreadConsentFormsStats())
    }

    /**
     * Only the form's id is sent; its other fields play no part in the request.
     */
    override suspend fun markConsentViewed(form: ConsentForm, childId: String) {
        apiService.markConsentFormViewed(form.id, childId, userId(childId))
    }

    override suspend fun postConsentConfirmation(form: ConsentForm, childId: String) {
        apiService.postConsentConfirmation(form.id, childId, userId(childId))
    }

    /**
     * A consent without an id fails with WhatTheHellException before any request is made, and the
     * guardian id comes from the consent itself rather than from session storage.
     */
    override suspend fun revokeConsent(consent: Consent) {
        val consentId = consent.id ?: throw WhatTheHellException("consent id is null", null)
        // The consent is the signed-in guardian's own, so its guardian is the user
        apiService.revokeConsent(consentId, consent.legalGuardian.id)
    }

}
