/*
 * Drives a consent detail screen for one legal guardian. initConsents seeds the UI model with the
 * form and the guardian's current answer, then marks the form viewed. setMyAnswer edits a local
 * copy of the form, while sendAnswer and onBackPressed compare that edit against the untouched
 * original form the caller passes in. initConsents must run first, because setMyAnswer, sendAnswer
 * and isAnswerChanged throw when the UI model lacks a form or answer. Results leave only as side
 * effects: a move-back that carries whether an answer was sent, or an exit-confirmation prompt.
 */
package parent.vigilo.no.parentapplication.ui.consents.details.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.consents.interactor.MarkConsentViewedUseCase
import parent.vigilo.no.parentapplication.domain.consents.interactor.PostConsentConfirmationUseCase
import parent.vigilo.no.parentapplication.domain.consents.interactor.RevokeConsentUseCase
import parent.vigilo.no.parentapplication.domain.consents.model.Consent
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentFormStatus
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentStatus
import parent.vigilo.no.parentapplication.domain.routine.Employee
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager

@HiltViewModel
class ConsentDetailsViewModel @Inject constructor(
    private val postConsentConfirmationUseCase: PostConsentConfirmationUseCase,
    private val revokeConsentUseCase: RevokeConsentUseCase,
    private val markConsentViewedUseCase: MarkConsentViewedUseCase,
    private val childSelectionManager: ChildSelectionManager
) : BaseViewModel<ConsentDetailsUiModel, ConsentDetailsSideEffects>() {
    /**
     * Posts the confirmation for the child, then asks the screen to close with a changed answer.
     * The side effect is posted after the use case finishes, inside the same launch.
     */
    private fun acceptConsent(consentForm: ConsentForm, child: Child) {
        launchLocal {
            postConsentConfirmationUseCase.execute(PostConsentConfirmationUseCase.Params(consentForm, child.id))
            postNullableSideEffect(MoveBackSideEffect(hasAnswerChanged = true))
        }
    }

    /**
     * A guardian with no entry in the form counts as NO_RESPONSE. Matching relies on Employee
     * equality.
     */
    private fun findConsentStatus(consentForm: ConsentForm, currentEmployee: Employee): ConsentStatus =
        consentForm.consents.find { it.legalGuardian == currentEmployee }?.status ?: ConsentStatus.NO_RESPONSE

    /**
     * first throws when the guardian has no entry in the form. The side effect follows the revoke
     * call within the same launch.
     */
    private fun revokeConsent(consentForm: ConsentForm, currentEmployee: Employee) {
        consentForm.consents.first { it.legalGuardian == currentEmployee }.let {
            launchLocal {
                revokeConsentUseCase.execute(RevokeConsentUseCase.Params(it))
                postNullableSideEffect(MoveBackSideEffect(hasAnswerChanged = true))
            }
        }
    }

    fun initConsents(
        currentUser: Employee,
        consentForm: ConsentForm,
        child: Child
    ) {
        // The UI model update happens synchronously. Selecting the child and marking the form
        // viewed run later, inside the launched block.
        findConsentStatus(consentForm, currentUser)
            .also { updateUiModel(ConsentDetailsUiModel(myAnswer = it, consentForm = consentForm)) }
            .also {
                launchLocal {
                    childSelectionManager.selectChild(child)
                    markConsentViewedUseCase.execute(MarkConsentViewedUseCase.Params(consentForm, child))
                }
            }
    }

    /**
     * An empty list passes all, so it yields ALL_CONSENTS_ACCEPTED. For example, ACCEPTED plus
     * REVOKED gives PARTLY_CONSENTS_ACCEPTED, and REVOKED plus NO_RESPONSE gives NO_RESPONSE.
     */
    private fun computeFormStatus(consents: List<Consent>) = when {
        consents.all { it.status == ConsentStatus.ACCEPTED } -> ConsentFormStatus.ALL_CONSENTS_ACCEPTED
        consents.any { it.status == ConsentStatus.ACCEPTED } -> ConsentFormStatus.PARTLY_CONSENTS_ACCEPTED
        else -> ConsentFormStatus.NO_RESPONSE
    }

    fun sendAnswer(originalForm: ConsentForm, currentUser: Employee, child: Child) {
        // Nothing is sent when the edit matches the original or the answer is still NO_RESPONSE.
        // In that case the screen closes with hasAnswerChanged false.
        if (isAnswerChanged(originalForm, currentUser).not() || uiModel?.myAnswer == ConsentStatus.NO_RESPONSE) {
            postNullableSideEffect(MoveBackSideEffect(hasAnswerChanged = false))
            return
        }
        val updatedForm = uiModel?.consentForm ?: throw WhatTheHellException("Consent form is null", null)
        // ACCEPTED sends a confirmation, and any other answer revokes the guardian's existing
        // consent.
        when (uiModel?.myAnswer ?: throw WhatTheHellException("Answer is null", null)) {
            ConsentStatus.ACCEPTED -> acceptConsent(updatedForm, child)
            else -> revokeConsent(updatedForm, currentUser)
        }
    }

    fun setMyAnswer(user: Employee, approved: Boolean) {
        val initialConsentForm = uiModel?.consentForm ?: throw WhatTheHellException("Consent form is null", null)
        val initialConsentStatus = findConsentStatus(initialConsentForm, user)
        val requestedConsentStatus = if (approved) ConsentStatus.ACCEPTED else ConsentStatus.REVOKED
        // Choosing the answer already stored in the form leaves the UI model untouched.
        if (initialConsentStatus == requestedConsentStatus) return
        // Only this guardian's entries get the new status and a fresh timestamp. The form status
        // is recomputed from the edited list: if another guardian had accepted and this one now
        // accepts, the result is ALL_CONSENTS_ACCEPTED.
        initialConsentForm.consents.map { if (it.legalGuardian == user) it.copy(status = if (approved) ConsentStatus.ACCEPTED else ConsentStatus.REVOKED, updatedAt = ZonedDateTime.now()) else it }.apply {
            this@ConsentDetailsViewModel.updateUiModel(
                ConsentDetailsUiModel(
                    myAnswer = requestedConsentStatus,
                    consentForm = initialConsentForm.copy(consents = this, status = computeFormStatus(this))
                )
            )
        }
    }

    /**
     * Unsent changes trigger a confirmation prompt instead of closing the screen.
     */
    fun onBackPressed(originalForm: ConsentForm, currentUser: Employee) =
        if (isAnswerChanged(originalForm, currentUser)) postNullableSideEffect(ShowExitConfirmationDialogSideEffect)
        else postNullableSideEffect(MoveBackSideEffect(hasAnswerChanged = false))

    /**
     * For example, an original of NO_RESPONSE with a current answer of REVOKED counts as
     * unchanged, while ACCEPTED changed to REVOKED counts as changed.
     */
    private fun isAnswerChanged(originalConsentForm: ConsentForm, currentEmployee: Employee): Boolean {
        val myAnswer = uiModel?.myAnswer ?: throw WhatTheHellException("last answer is null", null)
        val originalStatus = findConsentStatus(originalConsentForm, currentEmployee)
        // Revoking a consent that was never answered or already revoked is not a change
        val unchanged = myAnswer == ConsentStatus.REVOKED && listOf(ConsentStatus.NO_RESPONSE, ConsentStatus.REVOKED).contains(originalStatus) ||
                myAnswer == originalStatus
        return unchanged.not()
    }
}
