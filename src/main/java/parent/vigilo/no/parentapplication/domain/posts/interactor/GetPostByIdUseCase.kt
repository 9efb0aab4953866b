/*
 * Looks up one post by id, scoped to a child, through the posts repository. Returns null rather
 * than failing when the repository finds nothing.
 */
package parent.vigilo.no.parentapplication.domain.posts.interactor

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.posts.model.Post
import parent.vigilo.no.parentapplication.domain.posts.repository.PostsRepository

@StabilityInferred(parameters = 8)
class GetPostByIdUseCase @Inject constructor(
    private val postsRepository: PostsRepository
) : UseCase<Post?, GetPostByIdUseCase.Params>() {

    /**
     * Order matters: the repository takes the post id first, then the child id.
     */
    override suspend fun buildUseCase(params: Params): Post? = with(params) {
        postsRepository.getPostById(postId, childId)
    }

    @StabilityInferred(parameters = 0)
    class Params(
        val postId: String,
        val childId: String,
    )

}
