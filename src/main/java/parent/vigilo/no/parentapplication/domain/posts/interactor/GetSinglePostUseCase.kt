/*
 * Wraps the repository's RxJava single-post lookup, giving callers a Single that either emits the
 * post for a child or fails.
 */
package parent.vigilo.no.parentapplication.domain.posts.interactor

import androidx.compose.runtime.internal.StabilityInferred
import io.reactivex.Single
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.SingleUseCase
import parent.vigilo.no.parentapplication.data.posts.model.Post
import parent.vigilo.no.parentapplication.domain.posts.repository.PostsRepository

@StabilityInferred(parameters = 8)
@Deprecated("Reimplement using work manager and reactive")
class GetSinglePostUseCase  @Inject constructor(
    private val postsRepository: PostsRepository
) : SingleUseCase<Post, GetSinglePostUseCase.Params>() {

    override fun buildUseCase(params: Params): Single<Post> = with(params) {
        // A null Single from the repository becomes an error Single, so subscribers get an
        // IllegalStateException in onError instead of a null to check.
        postsRepository.getSinglePost(postId, childId)
            ?: Single.error(IllegalStateException("Child not found or session expired"))
    }

    data class Params(
        val postId: String,
        val childId: String,
    )

}
