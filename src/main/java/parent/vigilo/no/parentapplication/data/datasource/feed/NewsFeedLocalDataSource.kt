package parent.vigilo.no.parentapplication.data.datasource.feed

import androidx.paging.PagingSource
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntity
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.entity.feeds.news.RequiredActionEntity

/**
 * Local store for the news feed: feed items, the last update time, and required actions. Nearly
 * every call is keyed by childId, so data for different children stays apart. saveNewsFeedEntities
 * either replaces what is stored for the child or appends to it, depending on replaceData.
 * replaceNewsFeedRequiredActions works on a single child when childId is given and on all stored
 * actions when it is null. getNewsFeedPagingSource is not suspending because the paging library
 * creates and invalidates its sources itself. Item lookups need childId, itemType and itemId
 * together to find one entry.
 */
interface NewsFeedLocalDataSource {

    /**
     * function to save data into DB
     * @param childId
     * @param items - list of loaded items
     * @param replaceData - replace previously loaded data, or append new
     * */
    suspend fun saveNewsFeedEntities(
        childId: String,
        items: List<NewsFeedItemEntityCombined>,
        replaceData: Boolean
    )

    /**
     * function returns last update time of the news feed at the given [childId] :
     * @param childId
     * */
    suspend fun getLastNewsFeedUpdateTimeForChildId(childId: String): ZonedDateTime?

    suspend fun saveOrUpdateFeedEntity(
        childId: String,
        item: NewsFeedItemEntityCombined
    )

    /**
     * function SAVES the time of the latest news feed update timestamp.
     * @param childId
     * @param time - new feed update time
     * */
    suspend fun saveLastNewsFeedUpdateTimeForChildId(childId: String, time: ZonedDateTime?)

    /**
     * Function returns paging source of news feed items for the given [childId]
     */
    fun getNewsFeedPagingSource(childId: String): PagingSource<Int, NewsFeedItemEntityCombined>

    /**
     * function to be used to check any data related to specific [childId]
     * */
    suspend fun hasItemsForChildId(childId: String): Boolean

    /**
     * function to sets the news item's as "seen" from "unseen"
     *
     * @param childId is required id of the child
     * @param itemId is a required id of the item that needs to be marked seen
     * */
    suspend fun setNewsItemSeen(childId: String, itemId: String, isRoutine: Boolean)

    /**
     * Function clears the news feed data for the given [childId]
     *
     * @param childId
     */
    suspend fun clearNewsFeedForChildId(childId: String)

    /**
     * this function returns required action related to the given [childId]
     * */
    suspend fun getRequiredActions(childId: String): Flow<List<RequiredActionEntity>>

    /**
     * function to replace the list of required actions [requiredActions] received from the server
     * if [childId] is provided - function should replace all required actions by the provided child id. Otherwise should replace all data found in db by the provided [requiredActions] once
     * */
    suspend fun replaceNewsFeedRequiredActions(
        requiredActions: List<RequiredActionEntity>,
        childId: String? = null
    )

    /**
     * function deletes any required action related data
     *
     * @param childId
     * @param itemId
     * @param type
     *
     * */
    suspend fun deleteRequireActionItem(
        childId: String,
        itemId: String,
        type: String
    )

    /**
     * Returns news feed item entity for the given [childId] and [itemId]
     * */
    suspend fun getNewsFeedEntity(
        childId: String,
        itemType: String,
        itemId: String
    ): NewsFeedItemEntityCombined?

    /**
     * Returns a flow of the news feed item entity for the given [childId] and [itemId]
     * */
    suspend fun observeNewsFeedEntity(
        childId: String,
        itemType: String,
        itemId: String
    ): Flow<NewsFeedItemEntityCombined?>

    /**
     * Returns oldest news feed item entity for the given [childId]
     * */
    suspend fun getOldestFeedItemForChild(
        childId: String
    ): NewsFeedItemEntity?

}
