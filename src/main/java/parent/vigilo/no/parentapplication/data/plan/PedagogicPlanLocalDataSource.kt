package parent.vigilo.no.parentapplication.data.plan

import android.net.Uri
import java.io.FileNotFoundException
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.files.FileStreamData
import parent.vigilo.no.parentapplication.data.plan.model.PedagogicPlanAttachmentType

/**
 * Plans share the news-feed table, and pathId picks the child whose plans are read or written.
 */
interface PedagogicPlanLocalDataSource {

    /**
     * Nullable here, though the implementation always returns a Uri from the file manager.
     */
    suspend fun findAttachment(fileName: String): Uri?

    @Throws(FileNotFoundException::class)
    suspend fun getAttachment(
        accessToken: String,
        planId: String,
        childId: String,
        fileName: String,
        contentType: PedagogicPlanAttachmentType
    ): FileStreamData

    suspend fun getPedagogicPlanById(pathId: String, planId: String): NewsFeedItemEntityCombined

    suspend fun observePedagogicPlanById(pathId: String, planId: String): Flow<NewsFeedItemEntityCombined>

    suspend fun saveAttachment(data: FileStreamData): Flow<FileStateData>

    /**
     * childId is stored as the plan's path id, so reads must pass the same child id as pathId.
     */
    suspend fun savePedagogicPlan(combined: NewsFeedItemEntityCombined, childId: String)
}
