/*
 * Serves pedagogical plans and their attachment files from device storage. Plan rows go through
 * the news-feed DAO, keyed by plan id and child id and limited to the "pedagogicalPlan" feed type,
 * while attachments are resolved, read and saved by name through FileManager. The class holds no
 * state of its own beyond these two collaborators, so each call delegates directly, and a plan
 * saved for one child id is visible only to reads that pass that same child id.
 */
package parent.vigilo.no.parentapplication.data.plan

import android.net.Uri
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import parent.vigilo.no.parentapplication.data.datasource.feed.NewsFeedDao
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.files.FileManager
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.files.FileStreamData
import parent.vigilo.no.parentapplication.data.plan.model.PedagogicPlanAttachmentType

class PedagogicPlanLocalDataSourceImpl @Inject constructor(
    private val fileManager: FileManager,
    private val newsFeedDao: NewsFeedDao
) : PedagogicPlanLocalDataSource {

    override suspend fun findAttachment(fileName: String): Uri? {
        return fileManager.getFile(fileName)
    }

    // Only the file name is needed to read a locally stored attachment.
    @Throws(FileNotFoundException::class)
    override suspend fun getAttachment(
        accessToken: String,
        planId: String,
        childId: String,
        fileName: String,
        contentType: PedagogicPlanAttachmentType
    ): FileStreamData? {
        return fileManager.getFileStreamData(fileName)
    }

    override suspend fun getPedagogicPlanById(
        planId: String,
        childId: String
    ): NewsFeedItemEntityCombined? {
        // The feed type limits the lookup to pedagogical plan rows among the news-feed items of
        // this child.
        return newsFeedDao.getNewsFeedItemEntity(
            planId,
            childId,
            "pedagogicalPlan"
        )
    }

    override suspend fun observePedagogicPlanById(
        planId: String,
        childId: String
    ): Flow<NewsFeedItemEntityCombined> {
        // filterNotNull drops the DAO's null emissions, so while no matching row exists this flow
        // stays silent instead of emitting absence, unlike getPedagogicPlanById, which returns
        // null in that case.
        return newsFeedDao.observeNewsFeedItemEntity(
            planId,
            childId,
            "pedagogicalPlan"
        ).filterNotNull()
    }

    /**
     * The save progress flow, or null, comes straight from FileManager; nothing here inspects or
     * transforms its states.
     */
    override suspend fun saveAttachment(data: FileStreamData): Flow<FileStateData>? {
        return fileManager.saveFile(data)
    }

    override suspend fun savePedagogicPlan(combined: NewsFeedItemEntityCombined, childId: String) {
        // Both readers find this plan only when given the same child id.
        newsFeedDao.saveOrUpdateFeedEntity(
            childId,
            combined
        )
    }

}
