package parent.vigilo.no.parentapplication.ui.tabs.messages.model

import androidx.paging.PagingData
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.common.view.ScreenModel
import parent.vigilo.no.parentapplication.ui.home.models.MessageThread

/**
 * MessageTabScreenModel
 *
 * Represents the state of the messages tab screen, including the list of messages,
 * loading states, and any associated metadata.
 */
data class MessageTabScreenModel(
    val child: Child? = null,
    val isRefreshing: Boolean = false,
    val isLoading: Boolean = false,
    val placeholderData: PlaceholderData? = null,
    val error: Throwable? = null,
    val messageThreads: PagingData<MessageThread>? = null,
    val showLoadMore: Boolean = false,
) : ScreenModel {

    /**
     * Indicates if there is an error to display.
     */
    val hasError: Boolean
        get() = error != null

    /**
     * Indicates if the empty placeholder should be shown.
     * True when placeholder data is present and we're neither refreshing nor loading.
     */
    val showPlaceholder: Boolean
        get() = placeholderData != null && !isRefreshing && !isLoading

    /**
     * Gives callers one starting state instead of repeating the default arguments.
     */
    companion object {
        /**
         * Creates the initial state for the messages tab screen.
         */
        fun initial(): MessageTabScreenModel {
            // Every default applies: no child, no error, no placeholder and null message threads.
            // So hasError and showPlaceholder are both false, and nothing reads as loading until
            // isLoading is set.
            return MessageTabScreenModel()
        }
    }
}
