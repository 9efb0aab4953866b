/*
 * Side effects the news host view model posts: show a placeholder with a title, or hide it.
 */
package parent.vigilo.no.parentapplication.ui.home.newshost.viewmodel

import parent.vigilo.no.parentapplication.core.base.SideEffect

sealed class NewsHostSideEffect: SideEffect {
    /**
     * Posted only when the child list is empty, with a title from
     * BuildPlaceholderTitleTextUseCase.
     */
    data class ShowPlaceHolderSideEffect(val title: String) : NewsHostSideEffect()
    object HidePlaceHolderSideEffect : NewsHostSideEffect()
}
