/*
 * Keeps the news host state in step with the children flow. On creation it collects the flow, and
 * for each emission it either shows a placeholder when there are no children, or hides the
 * placeholder and publishes the children and the selected child as the UI model. Failures from the
 * flow are logged; unless they are cancellations, they are also sent to Crashlytics and Pluto.
 * Selecting a child is passed on to ChildSelectionManager.
 */
package parent.vigilo.no.parentapplication.ui.home.newshost.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.base.BaseViewModel
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenStateFlowUseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.BuildPlaceholderTitleTextUseCase
import parent.vigilo.no.parentapplication.widgets.childListView.ChildSelectionManager
import timber.log.Timber

@HiltViewModel
class NewsHostViewModel @Inject constructor(
    private val childSelectionManager: ChildSelectionManager,
    private val preferences: AppPreferences,
    private val getChildrenFlowUseCase: GetChildrenStateFlowUseCase,
    private val buildPlaceholderTitleTextUseCase: BuildPlaceholderTitleTextUseCase,
) : BaseViewModel<NewsHostUiModel, NewsHostSideEffect>() {

    init {
        viewModelScope.launch {
            try {
                // collectLatest cancels handling of an older child state when a newer one arrives,
                // so only the latest state finishes updating.
                getChildrenFlowUseCase.execute().collectLatest { childState ->
                    if (childState.allChildren.isEmpty()) {
                        postSideEffect(NewsHostSideEffect.ShowPlaceHolderSideEffect(title = buildPlaceholderTitleTextUseCase.execute()))
                    }
                    else{
                        postSideEffect(NewsHostSideEffect.HidePlaceHolderSideEffect)
                        // The UI model is replaced whole only when children exist; an empty
                        // emission leaves the previous model, and so the old list, in place.
                        updateUiModel(
                            NewsHostUiModel(
                                childState.allChildren,
                                childState.selectedChild
                            )
                        )
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e)
                // Cancellation is expected when the scope ends and is not reported
                if (e !is CancellationException) {
                    // Server errors are kept only as a log line with their code and are not
                    // recorded as exceptions.
                    if (e is ReportableException && e.isServerError) {
                        FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                        PlutoLog.e("Pluto", "Server error: ${e.message}", e)
                    } else {
                        val crashlytics = FirebaseCrashlytics.getInstance()
                        crashlytics.log(e.message ?: "")
                        crashlytics.recordException(e)
                        PlutoLog.e("Pluto", "", e)
                    }
                }
            }
        }
    }

    fun setChildSelected(selectedChild: Child) {
        viewModelScope.launch {
            // uiModel is null until the first non-empty emission, so any child counts as a change
            // until then; picking the child already selected does nothing.
            if (selectedChild.id != uiModel?.selectedChild?.id) {
                childSelectionManager.selectChild(selectedChild)
            }
        }
    }
}
