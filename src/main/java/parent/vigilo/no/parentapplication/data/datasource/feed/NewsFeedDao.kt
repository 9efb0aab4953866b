/*
 * Room data-access object that stores a child's news feed items with their attachments, pedagogic
 * plan content and custom fields, along with the child's required actions. Every write path goes
 * through saveNewsFeed. It splits each combined item into lists per table, inserts the items,
 * clears and re-inserts their attachments, then inserts the plan parts. The replace methods run
 * inside a transaction and delete by child or by date window before saving. Reads return single
 * items as a Flow or suspend result, the main feed as a PagingSource and required actions as a
 * Flow.
 */
package parent.vigilo.no.parentapplication.data.datasource.feed

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedAttachmentEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.entity.feeds.news.PedagogicPlanContentEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.PedagogicPlanCustomFieldEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.RequiredActionEntity

@Dao
abstract class NewsFeedDao {

    @Transaction
    open suspend fun replaceNewsFeedData(items: List<NewsFeedItemEntityCombined>, childId: String, replaceAll: Boolean) {
        // With replaceAll, every stored news item and attachment for the child is deleted before
        // the new list is saved, so items missing from the list are gone afterwards.
        if (replaceAll) {
            deleteNewsByChildId(childId)
            deleteAttachmentsByChildId(childId)
            saveNewsFeed(items, shouldReplaceIfExist = true)
        } else {
            // Items are reduced to the start of their day in the device's zone, newest first. For
            // items created on three different days, the first element is the newest day at
            // midnight and the last is the oldest day at midnight.
            val orderByDate = items.map { it.newsFeedItemEntity.createdAt.toLocalDate().atStartOfDay(ZoneId.systemDefault()) }.sortedDescending()
            // Adding one day and subtracting one second gives 23:59:59 on the newest item's day,
            // so the whole day falls inside the window.
            val startDateMidnight = orderByDate.firstOrNull()?.plusDays(1)?.minusSeconds(1)
            val endDateMidnight = orderByDate.lastOrNull()
            // Both bounds are null only when items is empty, and then nothing is deleted or saved.
            if (startDateMidnight != null && endDateMidnight != null) {
                // The earliest midnight is passed as the start and the end of the newest day as
                // the end, so stored items are fetched for the whole range of days the new list
                // covers.
                val currentEntries = getNewsItems(childId, endDateMidnight, startDateMidnight)
                // Kotlin list equality checks order as well as each element's equals, so the same
                // items in a different order still take the diff path.
                if (currentEntries != items) {
                    val currentKeys = items.map { it.newsFeedItemEntity.id }
                    // Delete stored entries whose ids are not in items
                    val entitiesToDelete = currentEntries.filter { !currentKeys.contains(it.newsFeedItemEntity.id) }.map { it.newsFeedItemEntity }
                    if (entitiesToDelete.isNotEmpty()) {
                        removeEntities(entitiesToDelete)
                    }
                    // The attachments of removed items are deleted by the same composite keys, so
                    // no attachment rows are left pointing at deleted items.
                    val entitiesToDeleteKeysItem = entitiesToDelete.map { it.itemCompositeKey }
                    if (entitiesToDeleteKeysItem.isNotEmpty()) {
                        removeAttachmentsByEntityKeys(entitiesToDeleteKeysItem)
                    }
                    // Only items that differ from every stored entry are written, so unchanged
                    // items in the window are not rewritten.
                    val entitiesToInsert = items.filter { !currentEntries.contains(it) }
                    if (entitiesToInsert.isNotEmpty()) {
                        saveNewsFeed(entitiesToInsert, shouldReplaceIfExist = true)
                    }
                }
            }
        }
    }

    @Transaction
    open suspend fun saveOrUpdateFeedEntity(childId: String, new: NewsFeedItemEntityCombined) {
        saveNewsFeed(listOf(new), shouldReplaceIfExist = true)
    }

    /**
     * Deletes by child only in the news table, then saves the new list.
     */
    @Transaction
    open suspend fun replaceNewsFeedForChildId(childId: String, newsFeedItems: List<NewsFeedItemEntityCombined>) {
        deleteNewsByChildId(childId)
        saveNewsFeed(newsFeedItems, true)
    }

    @Transaction
    open suspend fun replaceRequiredActions(requiredActions: List<RequiredActionEntity>, childId: String?) {
        // A null childId clears the required actions of all children, not just one.
        if (childId == null) {
            clearRequiredActions()
        } else {
            clearRequiredActions(childId)
        }
        saveRequiredActions(requiredActions)
    }

    /**
     * Not annotated as a transaction itself, so it is atomic only when called from one of the
     * transactional methods above.
     */
    suspend fun saveNewsFeed(items: List<NewsFeedItemEntityCombined>, shouldReplaceIfExist: Boolean) {
        val newsFeedItemsCollector = arrayListOf<NewsFeedItemEntity>()
        val pedagogicPlanContentCollector = mutableSetOf<PedagogicPlanContentEntity>()
        val pedagogicPlanCustomFieldsCollector = mutableSetOf<PedagogicPlanCustomFieldEntity>()
        val attachmentsCollector = mutableSetOf<NewsFeedAttachmentEntity>()
        for (item in items) {
            // Attachments are collected from both the plan parts and the item itself. The sets
            // merge entries that compare equal.
            pedagogicPlanContentCollector.addAll(item.pedPlanParts.map {
                attachmentsCollector.addAll(it.attachments)
                it.pedPlanContentPart
            })
            pedagogicPlanCustomFieldsCollector.addAll(item.pedPlanCustomFields)
            attachmentsCollector.addAll(item.attachments)
            newsFeedItemsCollector.add(item.newsFeedItemEntity)
        }
        // The flag picks which of the two insert methods stores the news item rows.
        if (shouldReplaceIfExist) {
            saveOrUpdateNewsFeedEntities(newsFeedItemsCollector)
        } else {
            saveNewsFeedEntities(newsFeedItemsCollector)
        }
        // Old attachments for the saved items are deleted before the new ones are inserted, so a
        // re-saved item ends up with exactly the attachments it now carries.
        removeAttachmentsByEntityKeys(newsFeedItemsCollector.map { it.itemCompositeKey })
        saveAttachments(attachmentsCollector.toList())
        savePedagogicPlanContent(pedagogicPlanContentCollector.toList())
        savePedagogicPlanCustomFields(pedagogicPlanCustomFieldsCollector.toList())
    }

    /**
     * Matches the id column against itemCompositeKey and the child. The Flow emits null when no
     * row matches.
     */
    @Query("SELECT * FROM newsFeedItemEntity WHERE newsFeedItemEntity.id=:itemCompositeKey AND  newsFeedItemEntity.childSourceId=:childId")
    abstract fun observeNewsFeedItemEntity(childId: String, routineTypeId: String, itemCompositeKey: String): Flow<NewsFeedItemEntityCombined?>

    @Query("SELECT * FROM newsFeedItemEntity WHERE newsFeedItemEntity.id=:itemCompositeKey AND  newsFeedItemEntity.childSourceId=:childId")
    abstract suspend fun getNewsFeedItemEntity(childId: String, routineTypeId: String, itemCompositeKey: String): NewsFeedItemEntityCombined?

    @Query("UPDATE newsFeedItemEntity SET isSeen=:isSeen WHERE newsFeedItemEntity.id=:itemCompositeKey AND  newsFeedItemEntity.childSourceId=:childId")
    abstract suspend fun setNewsItemSeen(childId: String, itemCompositeKey: String, isSeen: Boolean)

    /**
     * Both bounds are inclusive, so items created exactly at the start or end instant are
     * included.
     */
    @Query(
        "SELECT * FROM newsFeedItemEntity WHERE newsFeedItemEntity.childSourceId=:childId " +
                "AND newsFeedItemEntity.createdAt >=:startDateTime AND newsFeedItemEntity.createdAt <=:endDateTime"
    )
    abstract fun getNewsItems(childId: String, startDateTime: ZonedDateTime, endDateTime: ZonedDateTime): List<NewsFeedItemEntityCombined>

    @Query(
        "SELECT * FROM newsFeedItemEntity WHERE newsFeedItemEntity.childSourceId=:childId AND newsFeedItemEntity.routineTypeId <>0"
    )
    /**
     * If several rows have a non-zero routineTypeId, Room returns only the first row the query
     * yields. If none match, it returns null.
     */
    abstract suspend fun getFeedMediatorAppendItem(childId: String): NewsFeedItemEntity?

    @Query("SELECT * FROM newsFeedItemEntity WHERE newsFeedItemEntity.childSourceId=:childId  AND newsFeedItemEntity.routineTypeId=0 order by createdAt desc")
    abstract fun getNewsFeed(childId: String): PagingSource<Int, NewsFeedItemEntityCombined>

    /**
     * Emits the child's required actions newest first, and emits again whenever the table changes.
     */
    @Query("SELECT * FROM requiredActions WHERE requiredActions.childSourceId=:childId order by createdAt desc")
    abstract fun getRequiredActionsByChildId(childId: String): Flow<List<RequiredActionEntity>>

    /**
     * The delete matches only on the actionRequired column, so it removes matching rows for any
     * child.
     */
    @Query("DELETE FROM requiredActions WHERE requiredActions.actionRequired=:itemCompositeKey")
    abstract suspend fun deleteRequiredActionItem(childId: String, routineTypeId: String, itemCompositeKey: String)

    // END Required Actions

    @Query("SELECT * FROM newsFeedItemEntity WHERE newsFeedItemEntity.childSourceId=:childId LIMIT 1")
    abstract fun getOneItemForChildId(childId: String): NewsFeedItemEntityCombined?

    @Query("DELETE FROM newsFeedItemEntity WHERE newsFeedItemEntity.childSourceId=:childId")
    abstract suspend fun deleteNewsByChildId(childId: String)

    /**
     * Inclusive on both ends, like getNewsItems.
     */
    @Query("DELETE FROM newsFeedItemEntity WHERE newsFeedItemEntity.childSourceId=:childId AND newsFeedItemEntity.createdAt >=:startDateTime AND newsFeedItemEntity.createdAt <=:endDateTime ")
    abstract suspend fun removeNewsForDates(childId: String, startDateTime: ZonedDateTime, endDateTime: ZonedDateTime)

    @Delete
    abstract suspend fun removeEntities(entities: List<NewsFeedItemEntity>)

    // REQUIRED ACTIONS
    @Insert
    abstract suspend fun saveRequiredActions(requiredActions: List<RequiredActionEntity>)

    @Query("DELETE FROM requiredActions WHERE requiredActions.childSourceId=:childId")
    abstract suspend fun clearRequiredActions(childId: String)

    /**
     * Removes required actions for every child.
     */
    @Query("DELETE FROM requiredActions")
    abstract suspend fun clearRequiredActions()
    // REQUIRED ACTIONS END

    @Insert
    abstract suspend fun saveNewsFeedEntities(items: List<NewsFeedItemEntity>)

    @Insert
    abstract suspend fun saveOrUpdateNewsFeedEntities(items: List<NewsFeedItemEntity>)

    @Insert
    abstract suspend fun savePedagogicPlanContent(items: List<PedagogicPlanContentEntity>)

    @Insert
    abstract suspend fun savePedagogicPlanCustomFields(items: List<PedagogicPlanCustomFieldEntity>)

    /**
     * Matches attachments on the item composite keys of their parent news items.
     */
    @Query("DELETE FROM newsFeedAttachmentEntity WHERE itemCompositeKey IN (:keys)")
    abstract suspend fun removeAttachmentsByEntityKeys(keys: List<String>)

    /**
     * Removes every attachment tagged with the child, whatever item it belongs to.
     */
    @Query("DELETE FROM newsFeedAttachmentEntity WHERE newsFeedAttachmentEntity.childSourceId=:childId")
    abstract suspend fun deleteAttachmentsByChildId(childId: String)

    @Insert
    abstract suspend fun saveAttachments(items: List<NewsFeedAttachmentEntity>)
}
