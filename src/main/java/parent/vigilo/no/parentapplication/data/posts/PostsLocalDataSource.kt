/*
 * Backs the attachment calls with FileManager, which finds stored files, opens them as streams and
 * saves incoming streams. The repository checks it before any download and passes it the
 * downloaded data to store.
 */
package parent.vigilo.no.parentapplication.data.posts

import android.net.Uri
import io.reactivex.Single
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.files.FileManager
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.files.FileStreamData
import parent.vigilo.no.parentapplication.data.posts.model.Post

class PostsLocalDataSource @Inject constructor(
    private val fileManager: FileManager
) : PostsDataSource {

    override suspend fun getPostById(postId: String, userId: String): Post? {
        TODO("Not yet implemented")
    }

    override fun getSinglePost(postId: String, userId: String): Single<Post> {
        TODO("Not yet implemented")
    }

    /**
     * A null Uri sends the repository on to the remote source.
     */
    override suspend fun findPostAttachment(attachmentId: String): Uri? = fileManager.getFile(attachmentId)

    /**
     * Only attachmentId reaches FileManager; the user, folder, post and file name arguments are
     * ignored.
     */
    @Throws(FileNotFoundException::class)
    override suspend fun getPostAttachment(
        userId: String,
        folderId: String,
        postId: String,
        attachmentId: String,
        fileName: String
    ): FileStreamData? =
       fileManager.getFileStreamData(attachmentId)


    /**
     * folderId and postId are not passed on, so the save depends only on what the FileStreamData
     * carries; a null flow from FileManager reaches the repository's caller unchanged.
     */
    override suspend fun savePostAttachment(
        folderId: String,
        postId: String,
        data: FileStreamData
    ): Flow<FileStateData>? {
        return fileManager.saveFile(data)
    }

}
