package parent.vigilo.no.parentapplication.data.datasource.badges

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.RxRestAPIService
import parent.vigilo.no.parentapplication.data.entity.feeds.badges.BadgeInfoEntity
import parent.vigilo.no.parentapplication.data.mapper.routines.NewsStatsEntryApiModelMapper

/**
 * Badge counts per child from the four unread-count endpoints, one row per child and feed type.
 */
class RemoteBadgesDataSourceImpl @Inject constructor(
    private val service: RxRestAPIService,
    private val mapper: NewsStatsEntryApiModelMapper,
) : RemoteBadgesDataSource {

    override suspend fun getNewsBadgesData(userId: String, forced: Boolean, childIds: List<String>): List<BadgeInfoEntity> =
        service.getUnreadNewsStats(userId, childIds).items
            .map { mapper.map(it, NewsStatsEntryApiModelMapper.Params(forced)) }

    override suspend fun getAbsencesBadgesData(userId: String, childIds: List<String>): List<BadgeInfoEntity> =
        service.getUnreadStudentAbsenceThreads(userId, childIds).items
            .map { badge(it.numberOfUnreadAbsenceThreads, it.childId, BadgeInfoEntity.TYPE_ABSENCE) }

    /**
     * The endpoint answers one count for the children asked for, so each child is asked alone.
     */
    override suspend fun getMessagesBadgesData(userId: String, childIds: List<String>): List<BadgeInfoEntity> =
        childIds.map { childId ->
            badge(service.getUnreadMessageThreads(userId, listOf(childId)).unreadMessageThreadsCount, childId, BadgeInfoEntity.TYPE_MESSAGE)
        }

    /**
     * Unread consent forms, summed over each child's org units.
     */
    override suspend fun getMoreBadgesData(userId: String, childIds: List<String>): List<BadgeInfoEntity> {
        val entries = service.getUnreadConsentFormsStats(userId).entries
        return childIds.map { childId ->
            badge(entries.filter { it.childId == childId }.sumOf { it.unreadConsentFormsCount }, childId, BadgeInfoEntity.TYPE_CONSENT)
        }
    }

    private fun badge(count: Int, childId: String, feedType: String) =
        BadgeInfoEntity(count = count, childId = childId, feedType = feedType, loadDate = ZonedDateTime.now())
}
