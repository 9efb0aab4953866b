package parent.vigilo.no.parentapplication.ui.consents.vm

import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitByIdUseCase
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitsUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.consents.interactor.GetConsentFormsUseCase
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm
import parent.vigilo.no.parentapplication.ui.consents.ConsentOrgUnitSelectorData
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager

import timber.log.Timber

@HiltViewModel
class ConsentFormsViewModel @Inject constructor(
    private val preferences: AppPreferences,
    private val sessionKeeper: SessionKeeper,
    private val getConsentFormsUseCase: GetConsentFormsUseCase,
    private val getOrgUnitsUseCase: GetOrgUnitsUseCase,
    private val getOrgUnitByIdUseCase: GetOrgUnitByIdUseCase,
    private val childSelectionManager: ChildSelectionManager
) : BaseViewModel<ConsentFormsUiModel, ConsentsListSideEffects>() {

    /**
     * Set only by initOrgUnits. checkShowPlaceholder reads it when no forms exist, so initOrgUnits
     * must run first or the lateinit access throws.
     */
    private lateinit var child: Child

    /**
     * Posts a hide effect when any form exists. Otherwise it posts a show effect with the user's
     * first name, using an empty string when unset, and the stored child's full name.
     */
    private fun checkShowPlaceholder(consentFormsCount: Int) {
        val firstName = preferences.userFirstName ?: ""
        if (consentFormsCount > 0) {
            postNullableSideEffect(HidePlaceHolderSideEffect)
        } else {
            val displayName = child.fullName
            postNullableSideEffect(ShowPlaceHolderSideEffect(firstName, displayName))
        }
    }

    fun onConsentFormClicked(consentForm: ConsentForm) {
        // The signed-in guardian as the form lists them, so the details find their own answer.
        val userId = sessionKeeper.getCurrentSession()?.userId
        val currentUser = consentForm.consents.map { it.legalGuardian }.firstOrNull { it.id == userId } ?: return
        postNullableSideEffect(OpenConsentDetailsSideEffect(currentUser, consentForm))
    }

    fun initOrgUnits(child: Child, orgUnitId: String) {
        // Assigned before launching so the field is set even while the coroutine is still pending.
        this@ConsentFormsViewModel.child = child
        viewModelScope.launch {
            childSelectionManager.selectChild(child)
            try {
                val orgUnits = getOrgUnitsUseCase.execute(GetOrgUnitsUseCase.Params(child.id, false))
                // Falls back to the first org unit when orgUnitId is not found. On an empty list
                // first() throws NoSuchElementException, which the catch below handles.
                val currentOrgUnit =
                    orgUnits.firstOrNull { it.id == orgUnitId } ?: orgUnits.first()
                postNullableSideEffectSticky(
                    OrgUnitsSetSideEffect(
                        orgUnits.map { ConsentOrgUnitSelectorData(it, false) },
                        currentOrgUnit,
                        skipSelection = false
                    )
                )
            } catch (e: Throwable) {
                // Log locally, then report to Crashlytics and Pluto unless the coroutine was cancelled
                val logMessage = ""
                if (logMessage.isEmpty()) {
                    Timber.e(e)
                } else {
                    Timber.e(e, logMessage)
                }
                // Cancellation is expected when viewModelScope is cleared, so it is not reported.
                // Kotlin's coroutine CancellationException is this same JVM type.
                if (e !is CancellationException) {
                    // Server errors go to Crashlytics only as a log line with their code, never as
                    // a recorded exception.
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance()
                            .log("Server error (" + e.code + "): " + e.message)
                        PlutoLog.c("Pluto", "Server error: " + e.message, e)
                    } else {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log(e.message ?: "")
                        crashlytics.recordException(e)
                        PlutoLog.c("Pluto", "", e)
                    }
                }
            }
        }
    }

    fun loadConsentForms(child: Child, orgUnitId: String) {
        viewModelScope.launch {
            try {
                val orgUnit = getOrgUnitByIdUseCase.execute(GetOrgUnitByIdUseCase.Params(orgUnitId))
                val consentForms = getConsentFormsUseCase.execute(GetConsentFormsUseCase.Params(child, orgUnit))

                // The placeholder effect is posted before the UI model update.
                checkShowPlaceholder(consentForms.consentForms.size)

                updateUiModel(
                    ConsentFormsUiModel(
                        orgUnit,
                        consentForms
                    )
                )

                // Any failure from here on skips the selector update, but the forms posted above
                // remain shown.
                val orgUnits = getOrgUnitsUseCase.execute(GetOrgUnitsUseCase.Params(child.id, false))
                // Null when the loaded unit is absent from this list.
                val currentOrgUnit = orgUnits.firstOrNull { it.id == orgUnit.id }
                val orgUnitData: List<ConsentOrgUnitSelectorData> = orgUnits.map { orgUnitItem ->
                    ConsentOrgUnitSelectorData(
                        orgUnit = orgUnitItem,
                        hasBadge = if (orgUnitItem == orgUnit) {
                            consentForms.consentForms.any { !it.isRead }
                        } else {
                            // Each unselected org unit costs one extra sequential request. For
                            // example, 4 units means 3 more fetches before the selector is posted.
                            val orgUnitForms = getConsentFormsUseCase.execute(GetConsentFormsUseCase.Params(child, orgUnitItem))
                            orgUnitForms.consentForms.any { !it.isRead }
                        }
                    )
                }
                postNullableSideEffectSticky(
                    OrgUnitsSetSideEffect(orgUnitData, currentOrgUnit, skipSelection = true)
                )
            } catch (e: Exception) {
                reportError(e)
            }
        }
    }
}
