package parent.vigilo.no.parentapplication.ui.navigation

import kotlinx.coroutines.flow.SharedFlow

/**
 * A global event bus for sending and observing navigation actions across the app.
 *
 * This interface allows navigation-related events (typically [MessageActions]) to be emitted
 * from any part of the app and collected centrally where navigation transitions are handled.
 *
 * This is useful when navigation is triggered from presentation or domain layers rather than
 * a Composable, decoupling navigation control from individual screens.
 */
interface NavigationBus {

    /**
     * Emits a navigation action to the global flow of navigation events.
     *
     * Should be called when a navigation event needs to be triggered from
     * non-UI components like ViewModels or use cases.
     *
     * @param action The [NavigationAction] to be emitted.
     */
    fun sendNavigationAction(action: NavigationAction)

    /**
     * Observes the stream of navigation actions emitted across the app.
     *
     * Intended to be collected by the central navigation controller.
     *
     * @return A [kotlinx.coroutines.flow.SharedFlow] of navigation actions.
     */
    fun observeActions(): SharedFlow<NavigationAction?>

    /**
     * Method to clear the last emitted navigation action after
     * a navigation has been performed.
     */
    fun onActionComplete()
}
