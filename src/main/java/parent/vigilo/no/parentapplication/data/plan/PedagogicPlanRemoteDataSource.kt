package parent.vigilo.no.parentapplication.data.plan

import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.files.FileStreamData

interface PedagogicPlanRemoteDataSource {

    /**
     * url addresses the file on the server; fileName only names the returned data.
     */
    suspend fun getAttachment(
        userId: String,
        url: String,
        fileName: String
    ): FileStreamData

    suspend fun getPedagogicalPlanById(
        userId: String,
        planId: String,
        childId: String
    ): NewsFeedItemEntityCombined

}
