/*
 * Shows the news tab by getting a view model through Hilt and handing its state, feed flow,
 * side-effect flow and handlers to NewsScreen. Taps in NewsScreen call the view model's click
 * handlers. This composable also collects the view model's side effects and turns the navigation
 * ones into NewNewsActions passed to onNavigate. Because onNavigate defaults to an empty lambda,
 * navigation effects do nothing unless the caller supplies a handler.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.ui.common.models.AvatarViewModel
import parent.vigilo.no.parentapplication.ui.navigation.NavigationAction
import parent.vigilo.no.parentapplication.ui.navigation.NewNewsActions
import parent.vigilo.no.parentapplication.ui.tabs.news.NewsTabViewModel
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsItemViewModel
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsTabSideEffect

/**
 * The caller supplies the date formatter and the navigation handler. The view model is not passed
 * in but resolved inside the function.
 */
@Composable
fun NewsTabScreen(
    dateFormatter: DateFormatter,
    onNavigate: (NavigationAction) -> Unit = {},
) {
    // hiltViewModel scopes the instance to the nearest ViewModelStoreOwner, such as the navigation
    // entry or activity, so the view model outlives recomposition.
    val viewModel = hiltViewModel<NewsTabViewModel>()
    // The State holder itself is kept, not just its value. The effect below runs once, so it must
    // read rawState.value to see the current state rather than the snapshot from the first
    // composition.
    val rawState = viewModel.uiState.collectAsState()
    // Reading the value here makes this composable recompose whenever uiState emits.
    val state = rawState.value

    // With the key Unit, collection starts once when the screen enters composition and is
    // cancelled when it leaves. Effects emitted while it is off screen are not handled here.
    // OpenPedagogicalPlan and OpenPedagogicalPlanItem produce the same action, and a null
    // feedItemType becomes an empty string.
    LaunchedEffect(Unit) {
        // Allergy and consent effects are dropped when the state has no child. A post is opened
        // with an item holding only its postId, with empty or zero values for the rest. Refresh
        // and retry reach the list through NewsScreen; error and placeholder effects do nothing here.
        viewModel.sideEffects.collect { effect ->
            // The child is read from the current state when the effect arrives
            when (effect) {
                is NewsTabSideEffect.OpenPostDetails ->
                    onNavigate(
                        NewNewsActions.OpenPost(
                            NewsItemViewModel(
                                id = effect.postId,
                                senderName = "",
                                childIds = emptyList(),
                                avatar = AvatarViewModel(""),
                                numberOfChildren = 0,
                                isSeen = false,
                            ),
                            effect.childId,
                        )
                    )
                is NewsTabSideEffect.OpenRoutineDetails ->
                    onNavigate(NewNewsActions.OpenRoutine(effect.routineId, effect.childId, effect.feedItemType ?: ""))
                is NewsTabSideEffect.OpenAllergy ->
                    rawState.value.child?.let { onNavigate(NewNewsActions.OpenAllergy(effect.allergyAction, it, effect.openInChrome)) }
                is NewsTabSideEffect.OpenConsent ->
                    rawState.value.child?.let { onNavigate(NewNewsActions.OpenConsent(it, effect.orgUnitId)) }
                is NewsTabSideEffect.OpenPedagogicalPlan ->
                    onNavigate(NewNewsActions.OpenPedagogicalPlan(effect.pedPlanId, effect.childId, effect.expandType))
                is NewsTabSideEffect.OpenPedagogicalPlanItem ->
                    onNavigate(NewNewsActions.OpenPedagogicalPlan(effect.pedPlanId, effect.childId, effect.expandType))
                is NewsTabSideEffect.OpenMeetingDetails ->
                    onNavigate(NewNewsActions.OpenMeeting(effect.meetingId, effect.childId))
                is NewsTabSideEffect.OpenRegistrationDetails ->
                    onNavigate(NewNewsActions.OpenRegistration(effect.registrationId, effect.childId))
                is NewsTabSideEffect.RefreshFeed -> { /* no-op */ }
                is NewsTabSideEffect.ShowError -> { /* no-op */ }
                is NewsTabSideEffect.DisplayErrorDialog -> { /* no-op */ }
                is NewsTabSideEffect.HidePlaceholder -> { /* no-op */ }
                is NewsTabSideEffect.RetryListLoad -> { /* no-op */ }
            }
        }
    }

    // Method references bind every callback to this view model instance. onLoadStateChanged
    // reports the list's load state back to the view model.
    NewsScreen(
        screenModel = state,
        feedItemsFlow = viewModel.feedItemsFlow,
        sideEffects = viewModel.sideEffects,
        dateFormatter = dateFormatter,
        onRefresh = viewModel::onManualRefresh,
        onPostClick = viewModel::onPostClicked,
        onRoutineClick = viewModel::onRoutineClicked,
        onAllergyClick = viewModel::onAllergyClicked,
        onConsentClick = viewModel::onConsentClicked,
        onPedagogicalPlanClick = viewModel::onPedagogicalPlanClicked,
        onPlanItemClick = viewModel::onPlanItemClicked,
        onMeetingClick = viewModel::onMeetingClicked,
        onRegistrationClick = viewModel::onRegistrationClicked,
        onRetryClick = viewModel::onRetryClicked,
        onLoadStateChanged = viewModel::onLoadStateUpdated,
    )
}
