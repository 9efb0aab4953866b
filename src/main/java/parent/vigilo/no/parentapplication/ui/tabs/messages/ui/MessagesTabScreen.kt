/*
 * Connects MessageTabViewModel to MessagesScreen: it obtains the view model through Hilt, observes
 * its uiState, and routes every screen callback to a view model method. Side effects that mean
 * navigation are turned into NavigationAction values for onNavigation, while the rest are passed
 * through unhandled here. The side-effect flow is also passed down to the screen, so the list can
 * react to it separately.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import parent.vigilo.no.parentapplication.ui.navigation.MessageActions
import parent.vigilo.no.parentapplication.ui.navigation.NavigationAction
import parent.vigilo.no.parentapplication.ui.tabs.messages.MessageTabViewModel
import parent.vigilo.no.parentapplication.ui.tabs.messages.mapper.MessageThreadToUiMapper
import parent.vigilo.no.parentapplication.ui.tabs.messages.model.MessageTabSideEffect

@Composable
fun MessagesTabScreen(
    mapper: MessageThreadToUiMapper,
    onNavigation: (NavigationAction) -> Unit = {}
) {
    // checkNotNull throws IllegalStateException with this message when no ViewModelStoreOwner is
    // present in the composition.
    val viewModel = hiltViewModel<MessageTabViewModel>(
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
    )

    // Reading through the delegate makes each new uiState value trigger recomposition with the
    // updated screen model.
    val screenModel by viewModel.uiState.collectAsState()

    // Side Effect Collection
    LaunchedEffect(key1 = Unit) {
        // Keyed on Unit, this collector starts once and keeps running across recompositions until
        // the composable leaves composition.
        viewModel.sideEffects.collect {
            // Only CreateNewMessage and OpenMessageThread lead to navigation; the other listed
            // effects are matched so they fall through without action.
            when (it) {
                is MessageTabSideEffect.CreateNewMessage -> {
                    onNavigation(MessageActions.CreateMessage(it.child))
                }

                is MessageTabSideEffect.OpenMessageThread -> {
                    onNavigation(
                        MessageActions.OpenMessageThread(
                            messageThreadId = it.messageThreadId,
                            child = it.child
                        )
                    )
                }

                is MessageTabSideEffect.RefreshMessages,
                is MessageTabSideEffect.RetryListLoad,
                is MessageTabSideEffect.DisplayErrorDialog,
                is MessageTabSideEffect.ShowError -> {
                    // No navigation for these effects
                }
            }
        }
    }

    // Each callback is wrapped in a lambda, so the screen never holds the view model itself, only
    // these entry points.
    MessagesScreen(
        screenModel = screenModel,
        messageThreadsFlow = viewModel.messageThreadsFlow,
        mapper = mapper,
        onRefresh = { viewModel.onManualRefresh() },
        onThreadClick = { thread -> viewModel.onThreadClicked(thread) },
        onLoadMoreClick = { viewModel.onLoadMoreClicked() },
        onRetryClick = { viewModel.onRetryClicked() },
        onListLoadStatesChanged = { loadStates, itemCount ->
            viewModel.onLoadStateUpdated(loadStates, itemCount)
        },
        sideEffectsFlow = viewModel.sideEffects
    )
}
