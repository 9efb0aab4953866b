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
        accessToken: String,
        pathId: String,
        fileName: String
    ): FileStreamData {
        val responseBody = apiService.downloadFile(accessToken, pathId)
        // The stream is not closed here, so the caller owns it; contentLength() gives -1 when the
        // length is unknown.
        return FileStreamData(
            stream = responseBody.byteStream(),
            size = responseBody.contentLength(),
            filename = fileName
        )
    }

    override suspend fun getPedagogicalPlanById(
        accessToken: String,
        pathId: String,
        planId: String
    ): NewsFeedItemEntityCombined {
        // Only pathId is sent; planId goes to the mapper for the resulting entity.
        val responseModel = apiService.getPedagogicalPlanById(accessToken, pathId)
        val params = PedagogicPlanEntityMapper.Params(planId)
        return pedagogicPlanEntityMapper.map(responseModel, params)
    }

}
