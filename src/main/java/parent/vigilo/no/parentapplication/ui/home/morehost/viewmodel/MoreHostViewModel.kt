/*
 * Collects the children state flow from init for the view model's whole lifetime and mirrors the
 * child list and selection into the UI model. It also forwards the user's selection changes to the
 * child selection manager. setChildSelected reads the latest UI model only to skip re-selecting
 * the child already marked as selected. Any failure ends the collection for good, with no retry.
 * After logging, the when ignores cancellation and sends other errors to Crashlytics and Pluto.
 */
package parent.vigilo.no.parentapplication.ui.home.morehost.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.base.SideEffect
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenStateFlowUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager
import timber.log.Timber

@HiltViewModel
class MoreHostViewModel @Inject constructor(
    private val childSelectionManager: ChildSelectionManager,
    private val getChildrenFlowUseCase: GetChildrenStateFlowUseCase,
) : BaseViewModel<MoreHostUiModel, SideEffect>() {

    init {
        viewModelScope.launch {
            runCatching {
                // collectLatest keeps only the newest state, and each emission replaces the whole
                // UI model, so children and selection are always taken from the same state.
                getChildrenFlowUseCase.execute().collectLatest { state ->
                    updateUiModel(
                        MoreHostUiModel(
                            children = state.allChildren,
                            selectedChild = state.selectedChild
                        )
                    )
                }
            }.onFailure { throwable ->
                val message = ""
                Timber.apply {
                    if (message.isEmpty()) e(throwable) else e(
                        throwable,
                        message
                    )
                }
                // runCatching also catches the CancellationException thrown when viewModelScope is
                // cancelled; Timber above still logs it, but this branch keeps it out of
                // Crashlytics.
                when (throwable) {
                    is CancellationException -> {}
                    is ReportableException -> {
                        // Server errors are only left as a Crashlytics breadcrumb with their code,
                        // not recorded as non-fatal exceptions; other reportable errors are
                        // recorded.
                        if (throwable.isServerError) {
                            FirebaseCrashlytics.getInstance()
                                .log("Server error (${throwable.code}): ${throwable.message}")
                            PlutoLog.c("Pluto", "Server error: ${throwable.message}", throwable)
                        } else {
                            with(FirebaseCrashlytics.getInstance()) {
                                log(throwable.message ?: "")
                                recordException(throwable)
                            }
                            PlutoLog.c("Pluto", "", throwable)
                        }
                    }

                    else -> {
                        with(FirebaseCrashlytics.getInstance()) {
                            log(throwable.message ?: "")
                            recordException(throwable)
                        }
                        PlutoLog.c("Pluto", "", throwable)
                    }
                }
            }
        }
    }

    fun setChildSelected(selectedChild: Child) {
        viewModelScope.launch {
            // Before the first emission uiModel is null, so the current id is null and selection
            // goes ahead unless the child's own id is null.
            val currentSelectedId = uiModel?.selectedChild?.id
            if (selectedChild.id != currentSelectedId) {
                childSelectionManager.selectChild(selectedChild)
            }
        }
    }
}
