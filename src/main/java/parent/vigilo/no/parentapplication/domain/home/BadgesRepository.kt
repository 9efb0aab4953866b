package parent.vigilo.no.parentapplication.domain.home

import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.routine.NewsStatsEntry

/**
 * Entries are kept per child and badge type. reduceBadge lowers the count of one such entry, and
 * updateBadgesData refreshes only the listed types.
 */
interface BadgesRepository {

    /**
     * Update badges data
     * @param children list of [Child]
     * @param badgeTypes list of [BadgeType] to update
     */
    suspend fun updateBadgesData(children: List<Child>, badgeTypes: List<BadgeType>)

    /**
     * Get a flow of badges data
     * @return flow of [NewsStatsEntry]
     */
    suspend fun getBadgesDataFlow(): Flow<List<NewsStatsEntry>>

    /**
     * Get badges data
     * @param child optional [Child]
     * @param badgeTypes optional list of [BadgeType]
     * @return list of [NewsStatsEntry]
     */
    suspend fun getBadgesData(child: Child?, badgeTypes: List<BadgeType>?): List<NewsStatsEntry>

    /**
     * Reduce badges count for a specific badge type
     * @param childId id of the child
     * @param type [BadgeType]
     */
    suspend fun reduceBadge(childId: String, type: BadgeType)
}
