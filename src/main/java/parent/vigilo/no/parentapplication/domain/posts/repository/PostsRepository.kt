package parent.vigilo.no.parentapplication.domain.posts.repository

import io.reactivex.Single
import java.io.FileNotFoundException
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.posts.model.Post

interface PostsRepository {

    /**
     * Two lookups of one post: the Rx form may return null instead of a Single, and the coroutine
     * form may return a null post.
     */
    fun getSinglePost(postId: String, childId: String): Single<Post>?
    suspend fun getPostById(postId: String, childId: String): Post?

    /**
     * fileName names the stored copy and url is where the file is downloaded from. Null when the
     * child has no session or nothing could be downloaded.
     */
    @Throws(FileNotFoundException::class)
    suspend fun getPostAttachment(
        attachmentId: String,
        postId: String,
        fileName: String,
        url: String,
        childId: String
    ): Flow<FileStateData>?
}
