/*
 * Answers whether the feed on a given tab should be refreshed for one child by handing the
 * decision to the news, absences or messages repository for that tab.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem

class ShouldRefreshFeedForChildUseCase @Inject constructor(
    private val newsFeedRepository: NewsFeedRepository,
    private val absencesRepository: AbsencesRepository,
    private val messagesRepository: MessagesRepository
) : UseCase<Boolean, ShouldRefreshFeedForChildUseCase.Params>() {

    class Params(
        val child: Child,
        val feedType: MainTabItem
    )

    /**
     * Any tab other than NEWS, ABSENCES or MESSAGES returns false without asking a repository, so
     * a feed on another tab is never reported as needing a refresh.
     */
    override suspend fun buildUseCase(params: Params): Boolean = when (params.feedType) {
        MainTabItem.NEWS -> newsFeedRepository.shouldRefreshNewsFeedForChild(params.child)
        MainTabItem.ABSENCES -> absencesRepository.shouldRefreshAbsencesFeedForChild(params.child)
        MainTabItem.MESSAGES -> messagesRepository.shouldRefreshMessagesFeedForChild(params.child)
        else -> false
    }
}
