/*
 * Resolves a child ID to the parent's user ID through the session storage, then sends post and
 * attachment requests to the remote or local source that the factory supplies. Each public method
 * returns null when no user ID is found. An attachment read checks the local store first and emits
 * a single available state. Otherwise it downloads a stream remotely and hands it to the local
 * source to save, returning the flow from that save.
 */
package parent.vigilo.no.parentapplication.data.posts

import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import parent.vigilo.no.parentapplication.auth.cache.SessionStorage
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.files.FileAvailable
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.data.posts.model.Post
import parent.vigilo.no.parentapplication.domain.posts.repository.PostsRepository
import timber.log.Timber
import java.io.FileNotFoundException
import io.reactivex.Single

class PostsDataRepository @Inject constructor(
    private val dataSourceFactory: DataSourceFactory<PostsDataSource, PostsDataSource>,
    private val sessionStorage: SessionStorage
) : PostsRepository {

    /**
     * Look up the parent's userId for the given child.
     * Returns null if the child is not found or its session has expired.
     */
    private fun getUserIdByChildId(childId: String): String? {
        val session = sessionStorage.getSessionForChildId(childId)
        val userId = session?.userId
        if (userId == null) {
            Timber.tag("PostsDataRepository").e("getUserIdByChildId: Child not found or session expired - childId=$childId")
        }
        return userId
    }

    @ExperimentalCoroutinesApi
    @Throws(FileNotFoundException::class)
    override suspend fun getPostAttachment(
        folderId: String,
        postId: String,
        fileName: String,
        attachmentId: String,
        childId: String
    ): Flow<FileStateData>? {
        // A missing session stops here, before any data source is touched.
        val userId = getUserIdByChildId(childId) ?: return null

        // A stored file is served without a network call, so the download and save below run only
        // when the local lookup returns null.
        val localData = dataSourceFactory.localDataSource.findPostAttachment(fileName)
        if (localData != null) {
            // Wraps the stored Uri in a one-item flow, so callers get the same Flow type as for a
            // fresh download.
            return flow<FileStateData> { emit(FileAvailable(localData)) }
        }

        // A null stream from the remote source also yields null rather than an empty flow.
        val streamData = dataSourceFactory.remoteDataSource
            .getPostAttachment(userId, folderId, postId, fileName, attachmentId) ?: return null
        // The result comes from the local save, so the caller observes the stored file rather than
        // the raw download.
        return dataSourceFactory.localDataSource.savePostAttachment(folderId, postId, streamData)
    }

    override suspend fun getPostById(postId: String, childId: String): Post? {
        val userId = getUserIdByChildId(childId) ?: return null
        return dataSourceFactory.remoteDataSource.getPostById(postId, userId)
    }

    override fun getSinglePost(postId: String, childId: String): Single<Post>? {
        // Without a session the caller gets null instead of a Single, so it must check for null
        // before subscribing.
        val userId = getUserIdByChildId(childId) ?: return null
        return dataSourceFactory.remoteDataSource.getSinglePost(postId, userId)
    }

    companion object
}
