/*
 * Loads one routine and its child for the details screen and lets the user mark it as read.
 * initRoutine observes the routine through ObserveRoutineByIdUseCase. When the observed value is
 * null, it requests the routine through GetRoutineByIdUseCase and shows a loader around that call.
 * When a routine arrives, it looks up the child, selects that child in the shared
 * ChildSelectionManager and publishes a RoutineDetailsUiModel. Errors are logged, and those that
 * are not cancellations also go to Crashlytics and Pluto.
 */
package parent.vigilo.no.parentapplication.ui.routines.vm

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildByIdUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.routine.Routine
import parent.vigilo.no.parentapplication.domain.routine.interactor.GetRoutineByIdUseCase
import parent.vigilo.no.parentapplication.domain.routine.interactor.MarkRoutineAsReadUseCase
import parent.vigilo.no.parentapplication.domain.routine.interactor.ObserveRoutineByIdUseCase
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager
import timber.log.Timber

@HiltViewModel
class RoutineDetailsViewModel @Inject constructor(
    private val markRoutineAsReadUseCase: MarkRoutineAsReadUseCase,
    private val getChildByIdUseCase: GetChildByIdUseCase,
    private val observeRoutineByIdUseCase: ObserveRoutineByIdUseCase,
    private val getRoutineByIdUseCase: GetRoutineByIdUseCase,
    private val childSelectionManager: ChildSelectionManager,
) : BaseViewModel<RoutineDetailsUiModel, RoutineDetailsSideEffect>() {

    /**
     * Holds the current observation so that a repeated initRoutine cancels the earlier collector
     * instead of leaving two collectors both updating the UI model.
     */
    private var routineJob: Job? = null

    /**
     * Runs when the observed routine is null. Its result is discarded here, and the UI model
     * changes only when the observed flow emits a routine.
     */
    private suspend fun fetchRoutine(routineId: String, routineType: String, childId: String) {
        try {
            postNullableSideEffectSticky(ShowLoaderSideEffect)

            val params = GetRoutineByIdUseCase.Params(routineId, routineType, childId)
            getRoutineByIdUseCase.execute(params)
        } catch (t: Throwable) {
            // A failure is handled here and does not reach the catch in initRoutine, so a failed
            // fetch never counts as a missing child.
            reportError(t)
        } finally {
            // Posting this in finally means the loader is hidden after success, failure or
            // cancellation of the fetch.
            postNullableSideEffectSticky(HideLoaderSideEffect)
        }
    }

    fun initRoutine(routineId: String, routineType: String, childId: String) {
        routineJob?.cancel()
        routineJob = viewModelScope.launch {
            val params = ObserveRoutineByIdUseCase.Params(routineId, routineType, childId)
            // collectLatest cancels work still running for the previous emission, such as a slow
            // fetch or child lookup, so only the newest routine is shown.
            observeRoutineByIdUseCase.execute(params)
                .collectLatest { routine ->
                    try {
                        if (routine == null) {
                            fetchRoutine(routineId, routineType, childId)
                        } else {
                            // The child is looked up on every emission. It is selected before the
                            // UI model is updated, so the shared selection matches the child on
                            // screen.
                            getChildByIdUseCase.execute(GetChildByIdUseCase.Params(childId))?.let {
                                childSelectionManager.selectChild(it)
                                updateUiModel(RoutineDetailsUiModel(routine, it))
                            } ?: throw WhatTheHellException("Child not found", null)
                        }
                    } catch (t: Throwable) {
                        if ("".isEmpty()) {
                            Timber.e(t)
                        } else {
                            Timber.e(t, "")
                        }
                        // Cancellation, from a newer emission or from viewModelScope ending, is
                        // only logged and never sent to crash reporting.
                        if (t is CancellationException) {
                            // ignore
                        } else {
                            // Reportable server errors become a Crashlytics log line with their
                            // code. Every other error is also recorded as an exception.
                            if (t is ReportableException && t.isServerError) {
                                FirebaseCrashlytics.getInstance().log("Server error (${t.code}): ${t.message}")
                                PlutoLog.c("Pluto", "Server error: ${t.message}", t)
                            } else {
                                val crashlytics = FirebaseCrashlytics.getInstance()
                                crashlytics.log(t.message ?: "")
                                crashlytics.recordException(t)
                                PlutoLog.c("Pluto", "", t)
                            }
                        }
                    }
                }
        }
    }

    fun markAsRead(routine: Routine, child: Child) {
        // Already seen routines return at once, with no coroutine launched and no request sent.
        if (routine.isSeen) {
            return
        }
        // This runs in its own coroutine, separate from routineJob, so a later initRoutine does
        // not cancel a pending mark.
        viewModelScope.launch {
            try {
                markRoutineAsReadUseCase.execute(MarkRoutineAsReadUseCase.Params(child.id, routine.id))
            } catch (t: Throwable) {
                if ("".isEmpty()) {
                    Timber.e(t)
                } else {
                    Timber.e(t, "")
                }
                if (t is CancellationException) {
                    // ignore
                } else {
                    // This uses the same split as initRoutine: server errors are logged with their
                    // code, and all other failures are recorded as exceptions.
                    if (t is ReportableException && t.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${t.code}): ${t.message}")
                        PlutoLog.c("Pluto", "Server error: ${t.message}", t)
                    } else {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log(t.message ?: "")
                        crashlytics.recordException(t)
                        PlutoLog.c("Pluto", "", t)
                    }
                }
            }
        }
    }
}
