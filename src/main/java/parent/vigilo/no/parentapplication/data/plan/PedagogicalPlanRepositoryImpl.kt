/*
 * Serves a child's pedagogical plans and their attachments, preferring the local data source and
 * falling back to the remote one. Plans are read locally, fetched remotely when missing or when a
 * refresh is forced, saved locally, and then mapped to the domain model with the child id.
 * Attachments are looked up locally under a key combining plan id and attachment id. On a miss
 * they are downloaded remotely and passed to local storage to be saved. Remote calls use the user
 * id from the session stored for the child.
 */
package parent.vigilo.no.parentapplication.data.plan

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull
import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.files.FileAvailable
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.files.Idle
import parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical.NewsFeedPedagogicalPlanMapper
import parent.vigilo.no.parentapplication.domain.plan.PedagogicalPlanRepository
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan

class PedagogicalPlanRepositoryImpl @Inject constructor(

    private val dataSourceFactory: DataSourceFactory<PedagogicPlanRemoteDataSource, PedagogicPlanLocalDataSource>,
    private val pedagogicalPlanMapper: NewsFeedPedagogicalPlanMapper,
    private val sessionStorage: SessionStorage

) : PedagogicalPlanRepository {

    override suspend fun observePedagogicalPlanById(
        pedagogicalPlanId: String,
        childId: String
    ): Flow<PedagogicPlan> {
        // Emissions that the mapper turns into null are dropped, so subscribers only ever receive
        // mapped plans.
        return dataSourceFactory.localDataSource
            .observePedagogicPlanById(pedagogicalPlanId, childId)
            .mapNotNull { pedagogicalPlanMapper.map(it, NewsFeedPedagogicalPlanMapper.Params(childId)) }
    }

    /**
     * Checks only the local source, using the same combined key that getAttachment uses to cache
     * downloads.
     */
    override suspend fun checkAttachmentDownloaded(pedagogicalPlanId: String, attachmentId: String): Boolean {
        return dataSourceFactory
            .localDataSource
            .findAttachment(getPedagogicalPlanAttachmentId(pedagogicalPlanId, attachmentId)) != null
    }

    override suspend fun getAttachment(
        childId: String, sourceId: String, pedagogicalPlanId: String, attachmentId: String
    ): Flow<FileStateData> {

        // Throws IllegalArgumentException when the child has no session or user id, even if the
        // attachment is already cached.
        val userId = requireNotNull(sessionStorage.getSessionForChildId(childId)?.userId) {
            "Failed to resolve session for child"
        }

        val attachmentFromCache = dataSourceFactory
            .localDataSource
            .findAttachment(getPedagogicalPlanAttachmentId(pedagogicalPlanId, attachmentId))

        // A cache hit yields a flow that emits FileAvailable once and makes no remote call.
        if (attachmentFromCache != null) return flow { emit(FileAvailable(attachmentFromCache)) }

        val pedagogicPlanFileStateData =
            dataSourceFactory
                .remoteDataSource
                .getAttachment(userId, sourceId, getPedagogicalPlanAttachmentId(pedagogicalPlanId, attachmentId))

        // If saving returns null, the caller gets a flow that emits Idle once.
        return dataSourceFactory.localDataSource.saveAttachment(pedagogicPlanFileStateData)
            ?: flow { emit(Idle) }
    }

    override suspend fun getPedagogicalPlanById(
        pedagogicalPlanId: String,
        childId: String,
        forceRefresh: Boolean
    ): PedagogicPlan {

        val localData = dataSourceFactory.localDataSource.getPedagogicPlanById(pedagogicalPlanId, childId)

        // Resolved before the cache decision, so a missing session throws even when local data
        // would be returned.
        val userId = requireNotNull(sessionStorage.getSessionForChildId(childId)?.userId) {
            "Failed to resolve session for child"
        }

        val pedagogicalPlan =
            if (localData == null || forceRefresh) {
                // Only freshly fetched plans are written back, so the next call without
                // forceRefresh is served locally.
                dataSourceFactory.remoteDataSource.getPedagogicalPlanById(userId, pedagogicalPlanId, childId)
                    .also { dataSourceFactory.localDataSource.savePedagogicPlan(it, childId) }
            } else {
                localData
                }

        return pedagogicalPlanMapper.map(pedagogicalPlan, NewsFeedPedagogicalPlanMapper.Params(childId))
    }

    /**
     * Plan "p1" and attachment "a7" give "p1_a7".
     */
    private fun getPedagogicalPlanAttachmentId(pedagogicalPlanId: String, attachmentId: String) =
        "${pedagogicalPlanId}_$attachmentId"
}
