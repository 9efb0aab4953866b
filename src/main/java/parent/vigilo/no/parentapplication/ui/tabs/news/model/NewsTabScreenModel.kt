/*
 * Immutable state for the news tab, holding an optional child, loading and refresh flags, an
 * optional error, a paged feed and three plain lists, plus two flags derived from those fields.
 * Every field has a default, so initial() gives an empty state with nothing loading.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.model

import androidx.paging.PagingData
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.meetings.Meeting
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.ui.common.view.ScreenModel

data class NewsTabScreenModel(
    val child: Child? = null,
    val isRefreshing: Boolean = false,
    val loading: Boolean = false,
    val placeholderData: PlaceholderData? = null,
    val error: Throwable? = null,
    val feedItems: PagingData<NewsFeedItem>? = null,
    val requiredActions: List<NewsFeedItem> = emptyList(),
    val meetings: List<Meeting> = emptyList(),
    val registrations: List<Registration> = emptyList(),
) : ScreenModel {
    val hasError: Boolean
        get() = error != null

    /**
     * This is true only when placeholder data exists and neither flag is set. For example, if
     * placeholderData is set but isRefreshing is true, it is false.
     */
    val showPlaceholder: Boolean
        get() = placeholderData != null && !isRefreshing && !loading
    companion object {
        fun initial(): NewsTabScreenModel =
            NewsTabScreenModel()
    }
}
