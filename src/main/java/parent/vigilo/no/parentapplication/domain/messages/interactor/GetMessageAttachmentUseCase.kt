/*
 * Fetches a message attachment from the messages repository as a flow of file states, with the
 * upstream work moved to the IO dispatcher. When the repository returns no flow at all, the call
 * fails with an exception instead of giving an empty result.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository

class GetMessageAttachmentUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository
) : UseCase<Flow<FileStateData>, GetMessageAttachmentUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): Flow<FileStateData> {
        // The cache name joins attachment id and file name with an underscore. For example, id 42
        // and report.pdf give 42_report.pdf, so files with the same name from different
        // attachments get different cache entries.
        return messagesRepository.getAttachment(
            internalChildId = params.childId,
            url = params.url,
            cacheFileName = "${params.attachmentId}_${params.fileName}"
        )
            ?.flowOn(Dispatchers.IO)
            ?: throw WhatTheHellException("Failed to get a file", null)
    }

    data class Params(
        val childId: String,
        val url: String,
        val attachmentId: String,
        val fileName: String,
    )
}
