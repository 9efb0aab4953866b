/*
 * Fetches posts and attachment bytes from the REST API through RxRestAPIService, offering a
 * suspend call and an Rx Single for post lookup. Attachment downloads are returned as open streams
 * for the local source to save.
 */
package parent.vigilo.no.parentapplication.data.posts

import android.net.Uri
import io.reactivex.Single
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import parent.vigilo.no.parentapplication.data.RxRestAPIService
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.files.FileStreamData
import parent.vigilo.no.parentapplication.data.posts.model.Post

class PostsRemoteDataSource @Inject constructor(
    private val apiService: RxRestAPIService
) : PostsDataSource {

    /**
     * Passes the ids straight to the API with no caching or mapping.
     */
    override suspend fun getPostById(postId: String, userId: String): Post? {
        return apiService.getPostById(postId, userId)
    }

    override suspend fun findPostAttachment(attachmentId: String): Uri? {
        TODO("not implemented")
    }

    @Deprecated("")
    override fun getSinglePost(postId: String, userId: String): Single<Post> {
        return apiService.getSinglePost(postId, userId)
    }

    override suspend fun getPostAttachment(
        userId: String,
        folderId: String,
        postId: String,
        attachmentId: String,
        fileName: String
    ): FileStreamData? {
        // The request uses only the user and file name; folderId and postId are not sent.
        val body: ResponseBody = apiService.downloadFile(userId, fileName)
        // The body is not closed here, so reading and closing the stream is left to whoever
        // consumes the FileStreamData; OkHttp reports -1 as the length when it is unknown.
        return FileStreamData(body.byteStream(), body.contentLength(), attachmentId)
    }


    override suspend fun savePostAttachment(
        folderId: String,
        postId: String,
        data: FileStreamData
    ): Flow<FileStateData>? {
        TODO("not implemented")
    }


}
