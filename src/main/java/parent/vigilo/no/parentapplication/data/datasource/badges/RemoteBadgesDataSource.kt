package parent.vigilo.no.parentapplication.data.datasource.badges

import parent.vigilo.no.parentapplication.data.entity.feeds.badges.BadgeInfoEntity

/**
 * One call per badge category; only news takes a forced flag.
 */
interface RemoteBadgesDataSource {
    suspend fun getNewsBadgesData(childId: String, forced: Boolean, feedTypes: List<String>): List<BadgeInfoEntity>

    suspend fun getAbsencesBadgesData(childId: String, feedTypes: List<String>): List<BadgeInfoEntity>

    suspend fun getMessagesBadgesData(childId: String, feedTypes: List<String>): List<BadgeInfoEntity>

    suspend fun getMoreBadgesData(childId: String, feedTypes: List<String>): List<BadgeInfoEntity>
}
