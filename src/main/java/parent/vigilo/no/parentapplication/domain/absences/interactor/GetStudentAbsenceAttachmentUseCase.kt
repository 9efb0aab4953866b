/*
 * Fetches a student absence attachment as a flow of file states from the absences repository,
 * throwing WhatTheHellException when the repository returns null.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.files.FileStateData
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository

class GetStudentAbsenceAttachmentUseCase @Inject constructor(
    private val absencesRepository: AbsencesRepository
) : UseCase<Flow<FileStateData>, GetStudentAbsenceAttachmentUseCase.Params>() {
    override suspend fun buildUseCase(params: Params): Flow<FileStateData> {
        // The stored name joins the attachment id and the file name with an underscore. For
        // example, attachment "42" with "note.pdf" gives "42_note.pdf", so equal file names under
        // different attachment ids stay distinct.
        val fileName = params.attachmentId + "_" + params.fileName
        return absencesRepository.getStudentAbsenceAttachment(params.childId, params.url, fileName)
            ?: throw WhatTheHellException("Failed to get a file")
    }

    data class Params(val childId: String, val url: String, val attachmentId: String, val fileName: String)
}
