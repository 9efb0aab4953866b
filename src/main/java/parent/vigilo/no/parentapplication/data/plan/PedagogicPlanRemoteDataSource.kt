package parent.vigilo.no.parentapplication.data.plan

import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.files.FileStreamData

interface PedagogicPlanRemoteDataSource {

    /**
     * pathId addresses the file on the server; fileName only names the returned data.
     */
    suspend fun getAttachment(
        accessToken: String,
        pathId: String,
        fileName: String
    ): FileStreamData

    suspend fun getPedagogicalPlanById(
        accessToken: String,
        pathId: String,
        planId: String
    ): NewsFeedItemEntityCombined

}
