/*
 * Drives the allergy web view screen: it clears cookies on request and, after allergies are
 * submitted, clears the child's FILL_ALLERGIES required action. Submission selects the child,
 * deletes that action for the child and organisation unit, reduces the child's news badge and then
 * clears cookies, in that order within one coroutine. Errors go to a shared logger that reports
 * everything except cancellations. The completion side effect is posted whether these calls
 * succeed or fail.
 */
package parent.vigilo.no.parentapplication.ui.allergies.vm

import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlinx.coroutines.launch

import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.posts.model.requiredAction.RequiredActionType
import parent.vigilo.no.parentapplication.domain.auth.interactor.ClearCookiesUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.newsfeed.AllergyAction
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.DeleteRequiredActionEntityUseCase
import parent.vigilo.no.parentapplication.domain.sync.ReduceBadgeUseCase
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager

import timber.log.Timber

@HiltViewModel
class AllergyWebViewViewModel @Inject constructor(
    private val deleteRequiredActionEntityUseCase: DeleteRequiredActionEntityUseCase,
    private val reduceBadgeUseCase: ReduceBadgeUseCase,
    private val childSelectionManager: ChildSelectionManager,
    private val clearCookiesUseCase: ClearCookiesUseCase
) : BaseViewModel<AllergyWebViewUiModel, AllergiesWebViewSideEffect>() {

    /**
     * Runs in viewModelScope, so it is cancelled with the view model; errors are logged, not
     * rethrown.
     */
    fun clearCookies() {
        viewModelScope.launch {
            try {
                clearCookiesUseCase.execute()
            } catch (e: Throwable) {
                logError(e)
            }
        }
    }

    fun onAllergiesSubmitted(
        child: Child,
        action: AllergyAction
    ) {
        viewModelScope.launch {
            // Runs before the try, so only the three use-case calls below are covered by the error
            // logging and the finally block.
            childSelectionManager.selectChild(child)

            try {
                // The calls run one after another, and a throw skips the rest; for example, a
                // failed delete leaves the badge unchanged and the cookies in place.
                deleteRequiredActionEntityUseCase.execute(
                    DeleteRequiredActionEntityUseCase.Params(
                        child.id,
                        RequiredActionType.FILL_ALLERGIES,
                        action.orgUnitId
                    )
                )
                reduceBadgeUseCase.execute(
                    ReduceBadgeUseCase.Params(
                        child.id,
                        BadgeType.NEWS
                    )
                )
                clearCookiesUseCase.execute()
            } catch (e: Throwable) {
                logError(e)
            } finally {
                // Posted in finally, so the screen is told that submission ended even when a call
                // above failed.
                postNullableSideEffect(effect = AllergiesSubmittedSideEffect)
            }
        }
    }

    // Logs the failure; anything but a cancellation is also reported to Crashlytics and Pluto.
    private fun logError(e: Throwable) {
        Timber.e(e)
        if (e !is CancellationException) {
            // Server errors are logged with their code and message but not recorded as exceptions;
            // every other error is recorded in Crashlytics.
            if (e is ReportableException && e.isServerError) {
                FirebaseCrashlytics.getInstance().log("Server error (" + e.code + "): " + e.message)
                PlutoLog.e("Pluto", "Server error: " + e.message, e)
            } else {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log(e.message ?: "")
                crashlytics.recordException(e)
                PlutoLog.e("Pluto", "", e)
            }
        }
    }
}
