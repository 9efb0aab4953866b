/*
 * Contract shared by the local and remote post sources. The repository reaches both through one
 * factory and calls each only for the operations that fit its storage: lookups and saves locally,
 * fetches remotely.
 */
package parent.vigilo.no.parentapplication.data.posts

import android.net.Uri
import io.reactivex.Single
import java.io.FileNotFoundException
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.files.FileStreamData
import parent.vigilo.no.parentapplication.data.posts.model.Post

interface PostsDataSource {

    suspend fun getPostById(postId: String, userId: String): Post?

    @Deprecated("")
    fun getSinglePost(postId: String, userId: String): Single<Post>

    suspend fun findPostAttachment(attachmentId: String): Uri?

    @Throws(FileNotFoundException::class)
    suspend fun getPostAttachment(userId: String, folderId: String, postId: String, attachmentId: String, fileName: String): FileStreamData?

    suspend fun savePostAttachment(folderId: String, postId: String, data: FileStreamData): Flow<FileStateData>?
}
