package parent.vigilo.no.parentapplication.ui.tabs.messages.model

import parent.vigilo.no.parentapplication.core.base.SideEffect
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.errors.SessionInfo

/**
 * MessageTabSideEffect
 *
 * Represents one-shot side effects that should be handled by the UI
 * layer, such as navigating or opening dialogs.
 */
sealed class MessageTabSideEffect : SideEffect {

    /**
     * Displays an error dialog with session information.
     */
    data class DisplayErrorDialog(val title: String, val sessionInfo: SessionInfo) : MessageTabSideEffect()

    /**
     * Displays an error message to the user.
     */
    data class ShowError(val message: String) : MessageTabSideEffect()

    /**
     * Triggers a retry of the list load operation.
     */
    data object RetryListLoad : MessageTabSideEffect()

    /**
     * Navigates to create a new message for the specified child.
     */
    data class CreateNewMessage(val child: Child) : MessageTabSideEffect()

    /**
     * Navigates to the message thread details screen for the specified message thread.
     */
    data class OpenMessageThread(val messageThreadId: String, val child: Child) : MessageTabSideEffect()

    /**
     * Triggers a refresh of the messages list.
     */
    data object RefreshMessages : MessageTabSideEffect()
}
