/*
 * Room access to the home_badge table. getBadgesData has one overload for each combination of
 * child filter and feed-type filter, and there is also a Flow over all badges. A bulk delete
 * removes rows that match both a child list and a type list.
 */
package parent.vigilo.no.parentapplication.data.datasource.badges

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.feeds.badges.BadgeInfoEntity

@Dao
abstract class HomeBadgesDao {
    @Insert
    abstract suspend fun saveBadges(badges: List<BadgeInfoEntity>)

    /**
     * Room expands each list element into its own bind argument of the IN clause.
     */
    @Query("SELECT * FROM home_badge WHERE childId = :childId AND type IN (:feedTypes)")
    abstract suspend fun getBadgesData(childId: String, feedTypes: List<String>): List<BadgeInfoEntity>

    @Query("SELECT * FROM home_badge WHERE childId = :childId")
    abstract suspend fun getBadgesData(childId: String): List<BadgeInfoEntity>

    @Query("SELECT * FROM home_badge WHERE type IN (:feedTypes)")
    abstract suspend fun getBadgesData(feedTypes: List<String>): List<BadgeInfoEntity>

    @Query("SELECT * FROM home_badge")
    abstract suspend fun getBadgesData(): List<BadgeInfoEntity>

    /**
     * Emits the whole table again after each change to home_badge.
     */
    @Query("SELECT * FROM home_badge")
    abstract fun getBadgesFlow(): Flow<List<BadgeInfoEntity>>

    /**
     * A row goes only if its childId is in childIds and its type is in feedTypes.
     */
    @Query("DELETE FROM home_badge WHERE childId IN (:childIds) AND type IN (:feedTypes)")
    abstract suspend fun deleteBadges(childIds: List<String>, feedTypes: List<String>)
}
