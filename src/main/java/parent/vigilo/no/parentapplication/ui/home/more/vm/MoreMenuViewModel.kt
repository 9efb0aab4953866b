/*
 * Builds the "more" menu for one child and tells the screen when to open that child's consent
 * details. setChild fetches the child's MORE badges, then resolveMenuItems looks up the user id,
 * checks feature flags and publishes a MoreMenuUiModel through updateUiModel.
 * onConsentsMenuClicked looks up the user id the same way, uses two flags to choose whether to
 * request limited org units, and posts an OpenConsentDetailsSideEffect for the first unit
 * returned. Both public methods run in viewModelScope and share the same error handling: Timber
 * always logs, and Crashlytics and Pluto log unless the coroutine was cancelled.
 */
package parent.vigilo.no.parentapplication.ui.home.more.vm

import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.children.interactor.GetOrgUnitsUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.interactor.GetBadgesUseCase
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase
import parent.vigilo.no.parentapplication.ui.home.more.MoreMenuItem
import parent.vigilo.no.parentapplication.ui.home.more.MoreMenuItemType

import timber.log.Timber

@HiltViewModel
class MoreMenuViewModel @Inject constructor(
    private val launchDarklyManager: LaunchDarklyManager,
    private val badgesUseCase: GetBadgesUseCase,
    private val orgUnitsUseCase: GetOrgUnitsUseCase,
    private val userIdByChildIdUseCase: GetUserIdByChildIdUseCase,
) : BaseViewModel<MoreMenuUiModel, MoreMenuSideEffects>() {

    fun setChild(child: Child) {
        viewModelScope.launch {
            try {
                // The badge flag is true if any returned badge has hasBadge set, so an empty list
                // gives false.
                val hasBadge = badgesUseCase.execute(GetBadgesUseCase.Params(child, listOf(BadgeType.MORE)))
                    .any { it.hasBadge }
                // This runs inside the same try block, so a failed user id lookup or flag check is
                // logged like a badge failure, and the UI model then stays unchanged.
                resolveMenuItems(child, hasBadge)
            } catch (e: Throwable) {
                if ("".isEmpty()) {
                    Timber.e(e)
                } else {
                    Timber.e(e, "")
                }
                // Cancellation, such as the scope ending while a call is suspended, is caught here
                // but never sent to Crashlytics or Pluto.
                if (e !is CancellationException) {
                    // Server errors only add a Crashlytics breadcrumb with the code and message.
                    // No non-fatal exception is recorded for them.
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                        PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                    } else {
                        // Every other failure is logged and recorded as a non-fatal exception. A
                        // null message is logged as an empty string.
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log(e.message ?: "")
                        crashlytics.recordException(e)
                        PlutoLog.c("Pluto", "", e)
                    }
                }
            }
        }
    }

    fun onConsentsMenuClicked(child: Child) {
        viewModelScope.launch {
            try {
                val userId = userIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(child.id))
                // Limited org units are requested when either the SFO absences flag or the SFO
                // messages flag is on for this user.
                val showLimitedOrganisationalUnits =
                    launchDarklyManager.isSfoAbsencesEnabled(userId)
                            || launchDarklyManager.isSfoMessagesEnabled(userId)

                val organisationalUnits = orgUnitsUseCase.execute(
                    GetOrgUnitsUseCase.Params(child.id, showLimitedOrganisationalUnits)
                )
                // Only the first org unit is used. An empty result throws, the catch below handles
                // it, and so no side effect is posted.
                val orgUnit =
                    organisationalUnits.firstOrNull() ?: throw WhatTheHellException("No orgUnits for child", null)
                postSideEffect(OpenConsentDetailsSideEffect(child, orgUnit))
            } catch (e: Throwable) {
                if ("".isEmpty()) {
                    Timber.e(e)
                } else {
                    Timber.e(e, "")
                }
                if (e !is CancellationException) {
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                        PlutoLog.c("Pluto", "Server error: ${e.message}", e)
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

    private suspend fun resolveMenuItems(child: Child, hasBadge: Boolean) {
        val userId = userIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(child.id))
        val menuItems = mutableListOf<MoreMenuItem>()
        // The allergies entry appears only for child care children whose user has the allergies
        // flag enabled.
        if (child.isChildCare) {
            if (launchDarklyManager.isAllergiesEnabled(userId)) {
                menuItems.add(MoreMenuItem(MoreMenuItemType.ALLERGIES))
            }
        }
        if (launchDarklyManager.isConsentsEnabled(userId)) {
            // The consents entry carries the badge flag computed in setChild.
            menuItems.add(MoreMenuItem(MoreMenuItemType.CONSENTS, hasBadge))
        }
        // Each call replaces the whole model. The list is empty when no flag applies.
        updateUiModel(MoreMenuUiModel(menuItems))
    }
}
