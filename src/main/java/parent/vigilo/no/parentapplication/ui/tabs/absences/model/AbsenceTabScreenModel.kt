/*
 * Holds the absence tab's display state as an immutable value, with flags derived from its fields
 * on each read.
 */
package parent.vigilo.no.parentapplication.ui.tabs.absences.model

import androidx.paging.PagingData
import parent.vigilo.no.parentapplication.domain.absences.AbsenceFeedItem
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.common.view.ScreenModel

/**
 * Screen model for the absence tab.
 */
data class AbsenceTabScreenModel(
    val child: Child? = null,
    val isRefreshing: Boolean = false,
    val isLoading: Boolean = false,
    val placeholderData: PlaceholderData? = null,
    val error: Throwable? = null,
    val absences: PagingData<AbsenceFeedItem>? = null
) : ScreenModel {

    val hasError: Boolean get() = error != null

    /**
     * True only when placeholder data exists and no refresh or load is running, so placeholder
     * data with isLoading set gives false.
     */
    val showPlaceholder: Boolean get() = placeholderData != null && !isRefreshing && !isLoading

    companion object {
        /**
         * All defaults are null or false, so hasError and showPlaceholder both start false.
         */
        fun initial() = AbsenceTabScreenModel()
    }
}
