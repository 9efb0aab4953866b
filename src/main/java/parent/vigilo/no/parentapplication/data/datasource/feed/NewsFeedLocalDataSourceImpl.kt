/*
 * Implements the local news feed store by passing each call to NewsFeedDao, FeedUpdateTimeDao or
 * ChildrenDao on the Room database. Most methods forward their arguments unchanged, though some
 * reorder them to match the DAO's parameter order. Two methods read the children tables first.
 * Required actions are filtered against known children and org units before they replace stored
 * ones. Update times are saved only inside a transaction that confirms the child exists.
 * Update-time records for this feed use feed type 0 on both read and write.
 */
package parent.vigilo.no.parentapplication.data.datasource.feed

import androidx.paging.PagingSource
import androidx.room.withTransaction
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.core.db.VigiloDatabase
import parent.vigilo.no.parentapplication.data.datasource.FeedUpdateTimeDao
import parent.vigilo.no.parentapplication.data.datasource.child.ChildrenDao
import parent.vigilo.no.parentapplication.data.entity.feeds.FeedUpdateTimeRecordEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.entity.feeds.news.RequiredActionEntity

class NewsFeedLocalDataSourceImpl @Inject constructor(
    private val db: VigiloDatabase,
    private val newsFeedDao: NewsFeedDao,
    private val feedUpdateTimeDao: FeedUpdateTimeDao,
    private val childrenDao: ChildrenDao
) : NewsFeedLocalDataSource {

    override suspend fun clearNewsFeedForChildId(childId: String) {
        newsFeedDao.deleteNewsByChildId(childId)
    }

    override suspend fun deleteRequireActionItem(
        childId: String,
        itemId: String,
        type: String,
    ) {
        // Argument order differs from this method's signature: the DAO takes type before itemId.
        newsFeedDao.deleteRequiredActionItem(childId, type, itemId)
    }

    override suspend fun getLastNewsFeedUpdateTimeForChildId(childId: String): ZonedDateTime? {
        // Feed type 0 must match the value written in saveLastNewsFeedUpdateTimeForChildId; when
        // no record exists the result is null.
        return feedUpdateTimeDao.getLastFeedUpdateRecord(childId, 0)?.time
    }

    override suspend fun getNewsFeedEntity(
        childId: String,
        itemType: String,
        itemId: String
    ): NewsFeedItemEntityCombined? {
        // The DAO expects itemId first, then childId, then itemType, unlike this method's
        // parameter order.
        return newsFeedDao.getNewsFeedItemEntity(
            itemId,
            childId,
            itemType
        )
    }

    override fun getNewsFeedPagingSource(childId: String): PagingSource<Int, NewsFeedItemEntityCombined> {
        return newsFeedDao.getNewsFeed(childId)
    }

    override suspend fun getOldestFeedItemForChild(childId: String): NewsFeedItemEntity? {
        return newsFeedDao.getFeedMediatorAppendItem(childId)
    }

    override suspend fun getRequiredActions(childId: String): Flow<List<RequiredActionEntity>> {
        return newsFeedDao.getRequiredActionsByChildId(childId)
    }

    override suspend fun hasItemsForChildId(childId: String): Boolean {
        // The single-row lookup runs on the IO dispatcher, and the answer is true only when the
        // DAO returns a row.
        return withContext(Dispatchers.IO) {
            newsFeedDao.getOneItemForChildId(childId) != null
        }
    }

    override suspend fun observeNewsFeedEntity(
        childId: String,
        itemType: String,
        itemId: String
    ): Flow<NewsFeedItemEntityCombined?> {
        // Same reordered arguments as getNewsFeedEntity; the flow emits null while no matching row
        // exists.
        return newsFeedDao.observeNewsFeedItemEntity(
            itemId,
            childId,
            itemType
        )
    }

    override suspend fun replaceNewsFeedRequiredActions(
        requiredActions: List<RequiredActionEntity>,
        childId: String?
    ) {
        // Keep only actions that belong to known children and org units
        val childIds = childrenDao.getAllChildrenEntities().map { child -> child.id }
        val orgIds = childrenDao.getAllOrgUnits().map { orgUnit -> orgUnit.id }

        // An action is kept only if its child and its org unit are both known and, when childId is
        // given, it belongs to that child. For example, with childId "a", an action for known
        // child "b" is dropped. With a null childId, every action whose child and org unit are
        // known is kept.
        val data = requiredActions.filter { item ->
            childIds.contains(item.childId) && orgIds.contains(item.orgUnitId) && (childId == null || item.childId == childId)
        }

        // The possibly null childId is forwarded unchanged, so the DAO decides how widely the
        // filtered list replaces stored actions.
        newsFeedDao.replaceRequiredActions(data, childId)
    }

    override suspend fun saveLastNewsFeedUpdateTimeForChildId(
        childId: String,
        time: ZonedDateTime?
    ) {
        // The existence check and the write run in one transaction, so they happen together. For
        // an unknown childId nothing is written, and the call returns without error.
        db.withTransaction {
            if (childrenDao.getChildEntityById(childId) == null) {
                return@withTransaction
            }
            feedUpdateTimeDao.saveFeedUpdateTimeData(
                FeedUpdateTimeRecordEntity(
                    childId = childId,
                    time = time,
                    feedType = 0
                )
            )
        }
    }

    override suspend fun saveNewsFeedEntities(
        childId: String,
        items: List<NewsFeedItemEntityCombined>,
        replaceData: Boolean
    ) {
        // replaceData is passed on as replaceAll, so whether old rows are kept is decided by the
        // DAO.
        newsFeedDao.replaceNewsFeedData(
            items = items,
            childId = childId,
            replaceAll = replaceData
        )
    }

    override suspend fun saveOrUpdateFeedEntity(
        childId: String,
        item: NewsFeedItemEntityCombined
    ) {
        newsFeedDao.saveOrUpdateFeedEntity(
            childId,
            item
        )
    }

    override suspend fun setNewsItemSeen(childId: String, itemId: String, isRoutine: Boolean) {
        newsFeedDao.setNewsItemSeen(
            childId,
            itemId,
            isRoutine
        )
    }

}
