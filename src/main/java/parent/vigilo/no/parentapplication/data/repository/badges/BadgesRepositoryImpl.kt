/*
 * Keeps per-child badge counts. Reads and decrements go only to the local data source, while
 * updateBadgesData fetches fresh counts from the remote data source and saves them locally. Each
 * BadgeType maps to a fixed string key ("news", "absence", "message", "consent"), and the same
 * mapping is written out in three places that must stay identical. Remote calls are keyed by the
 * user id that session storage resolves for each child. Local entries are turned into domain
 * entries through NewsStatsEntryMapper.
 */
package parent.vigilo.no.parentapplication.data.repository.badges

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.datasource.badges.LocalBadgesDataSource
import parent.vigilo.no.parentapplication.data.datasource.badges.RemoteBadgesDataSource
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository
import parent.vigilo.no.parentapplication.domain.mapper.badges.NewsStatsEntryMapper
import parent.vigilo.no.parentapplication.domain.routine.NewsStatsEntry

/**
 * Implémentation des notifications sous forme de pastilles.
 */
class BadgesRepositoryImpl @Inject constructor(
    private val dataSourceFactory: DataSourceFactory<RemoteBadgesDataSource, LocalBadgesDataSource>,
    private val newsStatsEntryMapper: NewsStatsEntryMapper,
    private val sessionStorage: SessionStorage,
) : BadgesRepository {

    /**
     * Throws IllegalArgumentException when there is no session, or the session has no userId.
     * Grouping runs before the loop, so one unresolvable child stops updateBadgesData before any
     * remote call.
     */
    private fun resolveUserId(childId: String): String {
        val session = sessionStorage.getSessionForChildId(childId)
        return session?.userId ?: throw IllegalArgumentException("Failed to resolve session for child")
    }

    /**
     * A null child or null type list reaches the local source as null, and the local source
     * decides what that means. For example, [NEWS, MORE] becomes ["news", "consent"].
     */
    override suspend fun getBadgesData(child: Child?, badgeTypes: List<BadgeType>?): List<NewsStatsEntry> {
        return dataSourceFactory.localDataSource
            .getBadgesData(child?.id, badgeTypes?.map { type ->
                when (type) {
                    BadgeType.NEWS -> "news"
                    BadgeType.ABSENCES -> "absence"
                    BadgeType.MESSAGES -> "message"
                    BadgeType.MORE -> "consent"
                }
            })
            .map(newsStatsEntryMapper::map)
    }

    /**
     * Each list the flow emits goes through mapNullableSafe instead of map.
     */
    override suspend fun getBadgesDataFlow(): Flow<List<NewsStatsEntry>> {
        return dataSourceFactory.localDataSource.getBadgesDataFlow()
            .map(newsStatsEntryMapper::mapNullableSafe)
    }

    /**
     * Only the local store changes; no remote call is made. The key must match the one used in
     * saveBadgesData so the same stored entries are reduced.
     */
    override suspend fun reduceBadge(childId: String, type: BadgeType) {
        val typeString = when (type) {
            BadgeType.NEWS -> "news"
            BadgeType.ABSENCES -> "absence"
            BadgeType.MESSAGES -> "message"
            BadgeType.MORE -> "consent"
        }
        dataSourceFactory.localDataSource.reduceBadge(childId, typeString)
    }

    override suspend fun updateBadgesData(children: List<Child>, badgeTypes: List<BadgeType>) {
        // Children A and B under user u1 and C under u2 give {u1: [A, B], u2: [C]}, so each
        // requested type is fetched once per user.
        val allChildIds = children.map { it.id }
        // Grouper les enfants par userId pour n'appeler l'API qu'une fois par compte
        val childIdsByUserId = allChildIds.groupBy { childId -> resolveUserId(childId) }

        // Users are processed one after another, and each user's data is saved before the next
        // fetch. If a later call fails, the users already handled stay saved.
        childIdsByUserId.forEach { (userId, userChildIds) ->
            val badgesData = badgeTypes.flatMap { type ->
                when (type) {
                    BadgeType.NEWS -> dataSourceFactory.remoteDataSource.getNewsBadgesData(userId, false, userChildIds)
                    BadgeType.ABSENCES -> dataSourceFactory.remoteDataSource.getAbsencesBadgesData(userId, userChildIds)
                    BadgeType.MESSAGES -> dataSourceFactory.remoteDataSource.getMessagesBadgesData(userId, userChildIds)
                    BadgeType.MORE -> dataSourceFactory.remoteDataSource.getMoreBadgesData(userId, userChildIds)
                }
            }
            // The child ids and type keys are passed along with the entries, so the local source
            // gets the exact scope this fetch covered.
            dataSourceFactory.localDataSource.saveBadgesData(
                badgesData,
                userChildIds,
                badgeTypes.map { type ->
                    when (type) {
                        BadgeType.NEWS -> "news"
                        BadgeType.ABSENCES -> "absence"
                        BadgeType.MESSAGES -> "message"
                        BadgeType.MORE -> "consent"
                    }
                },
            )
        }
    }
}
