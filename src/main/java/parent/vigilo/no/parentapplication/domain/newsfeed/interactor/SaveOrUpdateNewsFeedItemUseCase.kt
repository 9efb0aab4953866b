/*
 * Stores one news feed item for a child by handing it straight to the repository's database save.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository

class SaveOrUpdateNewsFeedItemUseCase @Inject constructor(
    private val newsFeedRepository: NewsFeedRepository
) : UseCase<Unit, SaveOrUpdateNewsFeedItemUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // Params are passed through as given, with no check on childId or the item.
        newsFeedRepository.saveFeedItemToDatabase(params.childId, params.item)
    }

    class Params(val childId: String, val item: NewsFeedItem)
}
