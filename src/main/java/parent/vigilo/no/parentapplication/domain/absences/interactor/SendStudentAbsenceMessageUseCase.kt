/*
 * Sends a message in a student absence thread. A blank message is rejected before any call is
 * made. Otherwise the text and attachments are wrapped in a SimpleMessageBody and sent to the
 * absences repository under the child and thread ids.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.data.messages.model.SimpleMessageBody
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository
import parent.vigilo.no.parentapplication.ui.home.absences.vm.MessageIsEmpty

class SendStudentAbsenceMessageUseCase @Inject constructor(
    private val absencesRepository: AbsencesRepository,
) : UseCase<Unit, SendStudentAbsenceMessageUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // isBlank also rejects text made only of whitespace, such as "  ", so MessageIsEmpty is
        // thrown and the repository is never called.
        if (params.message.isBlank()) throw MessageIsEmpty

        val body = SimpleMessageBody(
            params.message,
            params.attachments,
        )
        absencesRepository.sendStudentAbsenceMessage(params.childId, params.absenceThreadId, body)
    }

    data class Params(
        val childId: String,
        val absenceThreadId: String,
        val message: String,
        val attachments: List<AttachmentRequest>,
    )
}
