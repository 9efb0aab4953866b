/*
 * Serves routine items for a child by checking the local news feed cache first and calling the
 * remote source only on a miss. Each fetched item is written to the cache before it is mapped to a
 * domain Routine. Every remote call needs a user id, which comes from the session stored for the
 * child. When no such session exists, the call fails with IllegalArgumentException. Marking a
 * routine read updates the remote side first and then the local seen flag, while observation reads
 * only the local store.
 */
package parent.vigilo.no.parentapplication.data.repository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedLocalDataSource
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedRemoteDataSource
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.routine.NewsFeedRoutineMapper
import parent.vigilo.no.parentapplication.domain.routine.Routine
import parent.vigilo.no.parentapplication.domain.routine.RoutinesRepository

class RoutinesRepositoryImpl @Inject constructor(
    private val routineMapper: NewsFeedRoutineMapper,
    private val dataSourceFactory: DataSourceFactory<NewsFeedRemoteDataSource, NewsFeedLocalDataSource>,
    private val sessionStorage: SessionStorage,
) : RoutinesRepository {

    /**
     * Both sources are looked up on the factory at each access rather than kept in fields.
     */
    private val remoteDataSource
        get() = dataSourceFactory.remoteDataSource
    private val localDataSource
        get() = dataSourceFactory.localDataSource

    private fun resolveUserId(childId: String): String {
        val session = sessionStorage.getSessionForChildId(childId)
        // Throws when no session exists for the child or its userId is null, so the failure
        // happens before any remote request is sent.
        return session?.userId ?: throw IllegalArgumentException("Failed to resolve session for child")
    }

    private suspend fun loadRoutine(
        routineId: String,
        type: String,
        childId: String,
    ): NewsFeedItemEntityCombined {
        val userId = resolveUserId(childId)
        // The type string picks the remote endpoint. "checkIn" and "checkOut" have their own
        // calls, and any other value, including an unknown one, falls back to the generic routine
        // lookup.
        val newsFeedItem = when (type) {
            "checkIn" -> {
                remoteDataSource.getCheckInById(
                    userId = userId,
                    itemId = routineId,
                    childId = childId
                )
            }

            "checkOut" -> {
                remoteDataSource.getCheckOutById(
                    userId = userId,
                    itemId = routineId,
                    childId = childId
                )
            }

            else -> {
                remoteDataSource.getRoutineById(
                    userId = userId,
                    itemId = routineId,
                    childId = childId
                )
            }
        }

        // Caching the fetched item lets a later getRoutineById with the same child, type and id be
        // answered locally.
        return saveToLocalDataSource(childId, newsFeedItem)
    }

    private suspend fun saveToLocalDataSource(
        childId: String,
        newsFeedItem: NewsFeedItemEntityCombined,
    ): NewsFeedItemEntityCombined {
        localDataSource.saveOrUpdateFeedEntity(
            childId,
            newsFeedItem
        )

        return newsFeedItem
    }

    override suspend fun getRoutineById(
        routineId: String,
        type: String,
        childId: String,
    ): Routine {
        // First, attempt to retrieve the news feed item from the local data source.
        // If not found locally, load it from the remote data source.
        val newsFeedItem: NewsFeedItemEntityCombined =
            localDataSource.getNewsFeedEntity(childId, type, routineId)
                ?: loadRoutine(
                    routineId = routineId,
                    type = type,
                    childId = childId
                )

        // Only the inner entity is mapped, and the child id is passed through the mapper params.
        return routineMapper.map(
            newsFeedItem.newsFeedItemEntity,
            NewsFeedRoutineMapper.Params(childId = childId)
        )
    }

    override suspend fun markRoutineAsRead(
        childId: String,
        routineId: String,
    ) {
        val userId = resolveUserId(childId)
        remoteDataSource.markRoutineAsRead(
            userId,
            routineId
        )

        // This runs only after the remote call returns, so if that call throws, the local seen
        // flag stays as it was.
        localDataSource.setNewsItemSeen(childId,
            routineId,
            true)
    }

    /**
     * Reads local storage only and never fetches remotely; while the item is missing nothing is
     * emitted.
     */
    override suspend fun observeRoutineById(
        routineId: String,
        type: String,
        childId: String,
    ): Flow<Routine> {
        val newsFeedItemFlow: Flow<NewsFeedItemEntityCombined?> =
            localDataSource.observeNewsFeedEntity(childId, type, routineId)

        // Items that mapNullable turns into null are also dropped by mapNotNull, not only missing
        // ones.
        return newsFeedItemFlow.mapNotNull { newsFeedItemEntityCombined ->
            routineMapper.mapNullable(
                newsFeedItemEntityCombined?.newsFeedItemEntity,
                NewsFeedRoutineMapper.Params(childId = childId)
            )
        }
    }
}
