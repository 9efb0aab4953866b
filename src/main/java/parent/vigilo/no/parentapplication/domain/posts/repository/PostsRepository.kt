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
    fun getSinglePost(tenantId: String, postId: String): Single<Post>?
    suspend fun getPostById(tenantId: String, postId: String): Post?

    @Throws(FileNotFoundException::class)
    suspend fun getPostAttachment(
        accessToken: String,
        tenantId: String,
        userId: String,
        postId: String,
        attachmentId: String
    ): Flow<FileStateData>
}
