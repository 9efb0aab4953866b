/*
 * Resets the last-update time of one feed for a child. The repository is chosen by the tab given
 * in Params.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem

class ResetFeedLastUpdateTimeUseCase @Inject constructor(
    private val newsFeedRepository: NewsFeedRepository,
    private val absencesRepository: AbsencesRepository,
    private val messagesRepository: MessagesRepository
) : UseCase<Unit, ResetFeedLastUpdateTimeUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // Only NEWS, ABSENCES and MESSAGES have a feed to reset. Any other MainTabItem falls to
        // the else branch, and the call returns without touching any repository. For example,
        // ABSENCES goes to absencesRepository alone.
        when (params.feedType) {
            MainTabItem.NEWS -> newsFeedRepository.resetFeedLastUpdateTime(params.child)
            MainTabItem.ABSENCES -> absencesRepository.resetFeedLastUpdateTime(params.child)
            MainTabItem.MESSAGES -> messagesRepository.resetFeedLastUpdateTime(params.child)
            else -> { /* do nothing */ }
        }
    }

    /**
     * feedType selects the repository. child is passed through unchanged to whichever reset runs.
     */
    class Params(val child: Child, val feedType: MainTabItem)
}
