package parent.vigilo.no.parentapplication.data.plan

import android.net.Uri
import java.io.FileNotFoundException
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.files.FileStreamData
import parent.vigilo.no.parentapplication.data.plan.model.PedagogicPlanAttachmentType

/**
 * Plans share the news-feed table, and childId picks the child whose plans are read or written.
 */
interface PedagogicPlanLocalDataSource {

    /**
     * Null when no file of that name is stored.
     */
    suspend fun findAttachment(fileName: String): Uri?

    @Throws(FileNotFoundException::class)
    suspend fun getAttachment(
        accessToken: String,
        planId: String,
        childId: String,
        fileName: String,
        contentType: PedagogicPlanAttachmentType
    ): FileStreamData?

    suspend fun getPedagogicPlanById(planId: String, childId: String): NewsFeedItemEntityCombined?

    suspend fun observePedagogicPlanById(planId: String, childId: String): Flow<NewsFeedItemEntityCombined>

    suspend fun saveAttachment(data: FileStreamData): Flow<FileStateData>?

    /**
     * The plan is stored for childId, so reads must pass the same child id.
     */
    suspend fun savePedagogicPlan(combined: NewsFeedItemEntityCombined, childId: String)
}
