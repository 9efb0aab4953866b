/*
 * Contract for badge storage on the device: filtered reads, a live stream of all badges, a save
 * that replaces badges for given children and types, and a decrement of a single badge.
 */
package parent.vigilo.no.parentapplication.data.datasource.badges

import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.feeds.badges.BadgeInfoEntity

interface LocalBadgesDataSource {
    suspend fun getBadgesData(childId: String?, feedTypes: List<String>?): List<BadgeInfoEntity>

    suspend fun getBadgesDataFlow(): Flow<List<BadgeInfoEntity>>

    suspend fun saveBadgesData(badges: List<BadgeInfoEntity>, childIds: List<String>, feedTypes: List<String>)

    suspend fun reduceBadge(childId: String, feedTypes: String)
}
