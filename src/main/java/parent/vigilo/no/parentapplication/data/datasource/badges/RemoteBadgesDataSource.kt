/*
 * Contract for fetching badge counts from the server for news, absences, messages and "more". Each
 * fetch takes a user and a list of children and returns entities in the shape stored locally.
 */
package parent.vigilo.no.parentapplication.data.datasource.badges

import parent.vigilo.no.parentapplication.data.entity.feeds.badges.BadgeInfoEntity

interface RemoteBadgesDataSource {
    /**
     * The news fetch is the only one that takes a forced flag.
     */
    suspend fun getNewsBadgesData(userId: String, forced: Boolean, childIds: List<String>): List<BadgeInfoEntity>

    suspend fun getAbsencesBadgesData(userId: String, childIds: List<String>): List<BadgeInfoEntity>

    suspend fun getMessagesBadgesData(userId: String, childIds: List<String>): List<BadgeInfoEntity>

    suspend fun getMoreBadgesData(userId: String, childIds: List<String>): List<BadgeInfoEntity>
}
