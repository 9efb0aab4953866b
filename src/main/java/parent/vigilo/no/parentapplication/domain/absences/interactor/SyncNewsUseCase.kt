/*
 * Syncs the news feed for a list of children, then refreshes both the news and more badges for
 * that list, passing the date and clearAll values from Params unchanged to the news sync.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import androidx.work.Data
import java.time.LocalDate
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository

class SyncNewsUseCase @Inject constructor(
        private val newsFeedRepository: NewsFeedRepository,
        private val childrenRepository: ChildrenRepository,
        private val badgesRepository: BadgesRepository
) : UseCase<Unit, SyncNewsUseCase.Params>() {

    override suspend fun buildUseCase(params: SyncNewsUseCase.Params) {
        val childrenList = params.children ?: childrenRepository.getChildren()
        newsFeedRepository.syncNews(childrenList, params.date, params.clearAll)
        badgesRepository.updateBadgesData(childrenList, listOf(BadgeType.NEWS, BadgeType.MORE))
    }

    /**
     * clearAll has no default, so every caller must set it; a null children list, the default,
     * means the repository's children are used.
     */
    class Params(val children: List<Child>? = null, val date: LocalDate? = null, val clearAll: Boolean)

    companion object {
        const val TAG = "sync_messages"

        /**
         * Builds WorkManager input Data holding only the child id under the key child_id, so date
         * and clearAll are not carried in it.
         */
        fun buildParams(childId: String): Data = Data.Builder().apply {
            putString("child_id", childId)
        }.build()
    }
}
