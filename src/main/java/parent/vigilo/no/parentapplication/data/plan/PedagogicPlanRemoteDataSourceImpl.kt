/*
 * Fetches pedagogical plans and attachment downloads for a user from the REST API service. A plan
 * response passes through PedagogicPlanEntityMapper to become the combined news-feed entity that
 * the local source stores. A downloaded attachment is wrapped as FileStreamData so it can be
 * handed on for saving.
 */
package parent.vigilo.no.parentapplication.data.plan

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.RxRestAPIService
import parent.vigilo.no.parentapplication.data.entity.feeds.news.NewsFeedItemEntityCombined
import parent.vigilo.no.parentapplication.data.files.FileStreamData
import parent.vigilo.no.parentapplication.data.mapper.plan.PedagogicPlanEntityMapper

class PedagogicPlanRemoteDataSourceImpl @Inject constructor(
    private val apiService: RxRestAPIService,
    private val pedagogicPlanEntityMapper: PedagogicPlanEntityMapper
) : PedagogicPlanRemoteDataSource {

    override suspend fun getAttachment(
        userId: String,
        url: String,
        fileName: String
    ): FileStreamData {
        // The body's byte stream is not read here, so consuming and closing it is left to whoever
        // receives the FileStreamData.
        val responseBody = apiService.downloadFile(userId, url)
        return FileStreamData(
            stream = responseBody.byteStream(),
            contentLength = responseBody.contentLength(),
            name = fileName
        )
    }

    override suspend fun getPedagogicalPlanById(
        userId: String,
        planId: String,
        childId: String
    ): NewsFeedItemEntityCombined {
        // Only planId is sent; childId goes to the mapper for the resulting entity.
        val responseModel = apiService.getPedagogicalPlanById(userId, planId)
        // Params carries only the child id, which ties the mapped entity to the child that the
        // local source later stores and queries it under.
        val params = PedagogicPlanEntityMapper.Params(childId)
        return pedagogicPlanEntityMapper.map(responseModel, params)
    }

}
