package parent.vigilo.no.parentapplication.ui.navigation

import parent.vigilo.no.parentapplication.domain.children.model.Child

/**
 * Represents navigation actions related to messaging within the application.
 *
 * This sealed class extends [NavigationAction] and is used to model actions
 * that trigger screen transitions or other navigation flows.
 *
 * Each action corresponds to a specific screen or state in the message creation
 * or viewing flow.
 */
sealed class MessageActions : NavigationAction {

    /**
     * Navigates to the screen for creating a new message.
     *
     * @property child The child for whom the message is being created.
     */
    data class CreateMessage(
        val child: Child
    ) : MessageActions()

    /**
     * Navigates to the screen showing the detailed view of a message thread.
     *
     * @property messageThreadId Unique identifier for the message thread to open.
     * @property child The associated child for context during navigation.
     */
    data class OpenMessageThread(
        val messageThreadId: String,
        val child: Child,
    ) : MessageActions()

    /**
     * Navigates to the list screen of all available message threads.
     */
    object OpenList : MessageActions()
}
