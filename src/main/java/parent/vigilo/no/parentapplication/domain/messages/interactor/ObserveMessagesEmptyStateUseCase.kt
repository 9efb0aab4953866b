/*
 * Turns the repository's empty-feed flag for one child into optional placeholder data for the
 * messages screen. A true flag becomes null. A false flag becomes a title from
 * BuildPlaceholderTitleTextUseCase paired with the child's first name.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository
import parent.vigilo.no.parentapplication.domain.newsfeed.interactor.BuildPlaceholderTitleTextUseCase
import parent.vigilo.no.parentapplication.ui.home.news.vm.ShowPlaceHolderData

class ObserveMessagesEmptyStateUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository,
    val buildPlaceholderTitleTextUseCase: BuildPlaceholderTitleTextUseCase
) : UseCase<Flow<ShowPlaceHolderData?>, ObserveMessagesEmptyStateUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): Flow<ShowPlaceHolderData?> {
        // Only the child's id goes to the query. debounce(200L) drops any value that another
        // follows within 200 ms, so empty, non-empty, empty in quick succession emits only the
        // last one.
        return messagesRepository.observeMessagesFeedEmpty(params.child.id, )
            .map { isMessagesEmpty ->
                if (isMessagesEmpty) {
                    null
                } else {
                    // A fresh title is built for every non-empty emission.
                    val title = buildPlaceholderTitleTextUseCase.execute()
                    ShowPlaceHolderData(
                        title,
                        params.child.firstName
                    )
                }
        }.debounce(200L)
    }

    class Params(val child: Child)

}
