/*
 * Resolves one post attachment into a flow of file states from the posts repository. A null result
 * becomes an exception, so a caller either gets a non-null flow or an error.
 */
package parent.vigilo.no.parentapplication.domain.posts.interactor

import androidx.compose.runtime.internal.StabilityInferred
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.posts.repository.PostsRepository

@StabilityInferred(parameters = 8)
class GetPostAttachmentUseCase @Inject constructor(
    private val postsRepository: PostsRepository,
) : UseCase<Flow<FileStateData>, GetPostAttachmentUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): Flow<FileStateData> {
        return with(params) {
            postsRepository.getPostAttachment(
                postId = postId,
                attachmentId = attachmentId,
                fileName = "${attachmentId}_$fileName",
                url = url,
                childId = childId
            ) ?: throw WhatTheHellException("Failed to get a file", null)
        }
    }

    @StabilityInferred(parameters = 0)
    data class Params(
        val childId: String,
        val postId: String,
        val attachmentId: String,
        val fileName: String,
        val url: String
    )

}
