/*
 * Fetches an attachment from an absence message thread as a flow of file states. The parameters go
 * straight to the absences repository, and a null result becomes WhatTheHellException.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository

class GetStudentAbsenceMessageThreadAttachmentUseCase @Inject constructor(
    private val absencesRepository: AbsencesRepository
) : UseCase<Flow<FileStateData>, GetStudentAbsenceMessageThreadAttachmentUseCase.Params>() {
    override suspend fun buildUseCase(params: Params): Flow<FileStateData> {
        // Names shift at this boundary: the message thread id is passed as absenceId and the
        // attachment id as threadMessageId. The file name is passed as given, without the id
        // prefix that the student absence attachment use case adds.
        return absencesRepository.getStudentAbsenceMessageThreadAttachment(
            childId = params.childId,
            absenceId = params.messageThreadId,
            threadMessageId = params.attachmentId,
            fileName = params.fileName,
            attachmentUrl = params.url
        ) ?: throw WhatTheHellException("Failed to get a file")
    }

    data class Params(val childId: String, val messageThreadId: String, val attachmentId: String, val fileName: String, val url: String)
}
