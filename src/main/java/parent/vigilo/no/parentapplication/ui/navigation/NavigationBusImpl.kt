package parent.vigilo.no.parentapplication.ui.navigation

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Default implementation of the [NavigationBus] interface.
 *
 * Uses a mutable shared flow to offer an event-based broadcasting mechanism
 * for navigation actions, [MessageActions] throughout the application.
 *
 * The action flow has a replay and buffer size that allows the flow to remember
 * the action if a navigation is not triggered immediately on emit.
 */
class NavigationBusImpl @Inject constructor(): NavigationBus {
    /**
     * Replay 1 hands the latest action to collectors subscribing after it.
     */
    private val actionFlow = MutableSharedFlow<NavigationAction?>(replay = 1, extraBufferCapacity = 1)

    override fun observeActions(): SharedFlow<NavigationAction?> {
        return actionFlow
    }

    override fun onActionComplete() {
        // Overwrites the replayed action with null, so a later collector does not navigate again;
        // collectors must skip null.
        actionFlow.tryEmit(null)
    }

    override fun sendNavigationAction(action: NavigationAction) {
        actionFlow.tryEmit(action)
    }
}
