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
        token: String,
        checkInId: String,
        childId: String
    ): NewsFeedItemEntityCombined {
        val model = apiService.getCheckInById(
            token = token,
            checkInId = checkInId,
        )
        // The request carries no child id, so the caller's childId is passed to the mapper to tag
        // the result with that child.
        return checkInApiModelMapper.map(
            model = model,
            param = CheckInApiModelMapper.Params(childId = childId)
        )
    }

    override suspend fun getCheckOutById(
        token: String,
        checkOutId: String,
        childId: String
    ): NewsFeedItemEntityCombined {
        val model = apiService.getCheckOutById(
            token = token,
            checkOutId = checkOutId,
        )
        return checkOutApiModelMapper.map(
            model = model,
            param = CheckOutApiModelMapper.Params(childId = childId)
        )
    }

    override suspend fun getNewsFeed(
        token: String,
        childId: String,
        lang: String,
        page: Int
    ): List<NewsFeedItemEntityCombined> {
        // Fetches one page per call. Every item is tagged with the same childId, and an empty page
        // gives an empty list.
        return apiService.getNewsFeed(token, childId, lang, page).map { model ->
            newsFeedItemEntityMapper.map(model, NewsFeedItemEntityMapper.Params(childId = childId))
        }
    }

    /**
     * Only the token scopes this request. No child id is sent, and none is passed to the mapper.
     */
    override suspend fun getNewsFeedRequiredActions(token: String): List<RequiredActionEntity> {
        return apiService.getRequiredActions(token)
            .map { model ->
                requiredActionEntityMapper.map(model)
            }
    }

    override suspend fun getRoutineById(
        token: String,
        routineId: String,
        childId: String
    ): NewsFeedItemEntityCombined {
        val model = apiService.getRoutineById(
            token = token,
            routineId = routineId
        )
        // As with check-ins, childId reaches the result only through the mapper params.
        return routineApiModelMapper.map(
            model = model,
            param = RoutineApiModelMapper.Params(childId = childId)
        )
    }

    override suspend fun markRoutineAsRead(token: String, routineId: String) {
        // The endpoint takes a list of ids, so a single routine is sent as a one-element list.
        apiService.markRoutineAsRead(token, listOf(routineId))
    }
}
