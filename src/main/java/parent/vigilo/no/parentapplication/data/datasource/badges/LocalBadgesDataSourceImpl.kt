/*
 * Keeps home badges on the device. Reads pick a DAO query overload from which filters are present.
 * Writes run inside a Room transaction, so delete-then-insert and read-then-write each commit as
 * one step. Saved badges are limited to children that exist in the local children table.
 */
package parent.vigilo.no.parentapplication.data.datasource.badges

import androidx.room.withTransaction
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.db.VigiloDatabase
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenDao
import parent.vigilo.no.parentapplication.data.entity.feeds.badges.BadgeInfoEntity
import kotlinx.coroutines.flow.Flow

class LocalBadgesDataSourceImpl @Inject constructor(
    private val database: VigiloDatabase,
    private val badgesDao: HomeBadgesDao,
    private val childrenDao: ChildrenDao,
) : LocalBadgesDataSource {
    /**
     * The first branch is taken whenever both filters are non-null, even when feedTypes is empty.
     * For example, childId "a" with emptyList() goes there, so the third branch is reached only
     * when feedTypes is null.
     */
    override suspend fun getBadgesData(childId: String?, feedTypes: List<String>?): List<BadgeInfoEntity> {
        return if (childId != null && feedTypes != null) {
            badgesDao.getBadgesData(childId, feedTypes)
        } else if (childId == null && !feedTypes.isNullOrEmpty()) {
            badgesDao.getBadgesData(feedTypes)
        } else if (childId != null && feedTypes.isNullOrEmpty()) {
            badgesDao.getBadgesData(childId)
        } else {
            badgesDao.getBadgesData()
        }
    }

    override suspend fun getBadgesDataFlow(): Flow<List<BadgeInfoEntity>> {
        return badgesDao.getBadgesFlow()
    }

    override suspend fun saveBadgesData(badges: List<BadgeInfoEntity>, childIds: List<String>, feedTypes: List<String>) {
        database.withTransaction {
            // Keep only badges of children that exist locally
            val ownChildrenIds = childrenDao.getAllChildrenEntities().map { it.id }
            // `in` on a List scans it once per badge.
            val items = badges.filter { it.childId in ownChildrenIds }

            // The delete uses the given childIds and feedTypes, not the filtered items, so old
            // badges for those keys are cleared even when nothing new is saved; Flow observers see
            // one change after commit.
            badgesDao.deleteBadges(childIds, feedTypes)
            badgesDao.saveBadges(items)
        }
    }

    override suspend fun reduceBadge(childId: String, feedTypes: String) {
        database.withTransaction {
            // Only the first matching badge is reduced; with none, the transaction ends without
            // writing.
            val badges = badgesDao.getBadgesData(childId, listOf(feedTypes)).firstOrNull() ?: return@withTransaction

            // Example: a count of 3 becomes 2, and a count of 0 stays 0 instead of going to -1.
            val reduced = badges.copy(count = (badges.count - 1).coerceAtLeast(0))
            badgesDao.saveBadges(listOf(reduced))
        }
    }

}
