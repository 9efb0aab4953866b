/*
 * Fetches check-ins, check-outs, routines, the news feed and required actions for a user from the
 * REST service, and turns each response into feed entities. Each read makes one call on apiService
 * and passes the result to the matching mapper, with the child id supplied through the mapper's
 * Params. The class keeps no state beyond its injected collaborators, so calls may come in any
 * order.
 */
package parent.vigilo.no.parentapplication.data.datasource.feed

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.RxRestAPIService
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.entity.feeds.news.RequiredActionEntity
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.NewsFeedItemEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.RequiredActionEntityMapper
import parent.vigilo.no.parentapplication.data.mapper.routines.CheckInApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.routines.CheckOutApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.routines.RoutineApiModelMapper

class NewsFeedRemoteDataSourceImpl @Inject constructor(
    private val apiService: RxRestAPIService,
    private val newsFeedItemEntityMapper: NewsFeedItemEntityMapper,
    private val requiredActionEntityMapper: RequiredActionEntityMapper,
    private val checkInApiModelMapper: CheckInApiModelMapper,
    private val checkOutApiModelMapper: CheckOutApiModelMapper,
    private val routineApiModelMapper: RoutineApiModelMapper
) : NewsFeedRemoteDataSource {

    override suspend fun getCheckInById(
        userId: String,
        itemId: String,
        childId: String
    ): NewsFeedItemEntityCombined {
        // Only userId and the item id go to the service; childId is never sent and is applied only
        // when the mapper builds the entity.
        val model = apiService.getCheckInById(
            userId = userId,
            checkInId = itemId,
        )
        return checkInApiModelMapper.map(
            model,
            CheckInApiModelMapper.Params(childId = childId)
        )
    }

    override suspend fun getCheckOutById(
        userId: String,
        itemId: String,
        childId: String
    ): NewsFeedItemEntityCombined {
        val model = apiService.getCheckOutById(
            userId = userId,
            checkOutId = itemId,
        )
        // Same flow as getCheckInById, but the check-out response goes through its own mapper.
        return checkOutApiModelMapper.map(
            model,
            CheckOutApiModelMapper.Params(childId = childId)
        )
    }

    override suspend fun getNewsFeed(
        userId: String,
        childId: String,
        date: String,
        withLimit: Int
    ): List<NewsFeedItemEntityCombined> {
        // Every response model is mapped with the same childId, so the result keeps the response's
        // order and length, and an empty response gives an empty list; date and withLimit pass
        // through unchanged.
        return apiService.getNewsFeed(userId, childId, date, withLimit).map { model ->
            newsFeedItemEntityMapper.map(model, NewsFeedItemEntityMapper.Params(childId = childId))
        }
    }

    /**
     * Only the user scopes this request. No child id is sent, and none is passed to the mapper.
     */
    override suspend fun getNewsFeedRequiredActions(userId: String): List<RequiredActionEntity> {
        return apiService.getRequiredActions(userId)
            .map { model ->
                requiredActionEntityMapper.map(model)
            }
    }

    override suspend fun getRoutineById(
        userId: String,
        itemId: String,
        childId: String
    ): NewsFeedItemEntityCombined {
        // As with check-ins, only the user and routine ids scope the request; childId is added
        // during mapping.
        val model = apiService.getRoutineById(
            userId = userId,
            routineId = itemId
        )
        return routineApiModelMapper.map(
            model,
            RoutineApiModelMapper.Params(childId = childId)
        )
    }

    override suspend fun markRoutineAsRead(userId: String, itemId: String) {
        // The single id is wrapped in a one-element list, so each call marks exactly one routine
        // as read.
        apiService.markRoutineAsRead(userId, listOf(itemId))
    }
}
