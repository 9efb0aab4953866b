/*
 * Checks an absence form and registers a student absence through the absences repository. The
 * checks run in a fixed order and stop at the first failure, which is thrown as the matching
 * error. When all checks pass, it looks up the child's groups in the org unit and converts each
 * attachment URI into an upload request. It then builds a title from the child's name and first
 * group name and sends everything in one repository call.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import android.net.Uri
import java.time.LocalDate
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.common.AttachmentRequest
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository
import parent.vigilo.no.parentapplication.domain.attachments.AttachmentData
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.messages.interactor.ConvertUriToAttachmentRequestUseCase
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.TeacherContact
import parent.vigilo.no.parentapplication.ui.absences.create.details.EndDateNotSet
import parent.vigilo.no.parentapplication.ui.absences.create.details.MessageRequired
import parent.vigilo.no.parentapplication.ui.absences.create.details.NoContactsRegistered
import parent.vigilo.no.parentapplication.ui.absences.create.details.NoOrgUnitSelected
import parent.vigilo.no.parentapplication.ui.absences.create.details.StartDateNotSet

class RegisterStudentAbsenceUseCase @Inject constructor(
    private val absencesRepository: AbsencesRepository,
    private val resourceProvider: ResourceProvider,
    private val childrenRepository: ChildrenRepository,
    private val convertUriToAttachmentRequestUseCase: ConvertUriToAttachmentRequestUseCase,
) : UseCase<Unit, RegisterStudentAbsenceUseCase.Params>() {


    override suspend fun buildUseCase(params: Params) {
        // The order of these checks decides which error is reported: with no org unit and no note,
        // NoOrgUnitSelected is thrown, not MessageRequired.
        val orgUnit = params.orgUnit ?: throw NoOrgUnitSelected
        val startDate = params.startDate ?: throw StartDateNotSet
        val endDate = params.endDate ?: throw EndDateNotSet
        val note = params.note

        // Null and an empty string both throw, but a note of only spaces passes this check.
        if (note.isNullOrEmpty()) {
            throw MessageRequired
        }

        // Only TeacherContact entries count, so a list that holds only other kinds of contacts
        // still throws NoContactsRegistered; the filtered list is thrown away here and filtered
        // again for the call below.
        params.contacts.filterIsInstance<TeacherContact>()
            .takeIf { it.isNotEmpty() }
            ?: throw NoContactsRegistered

        // This runs only after every check has passed; only the first group's name is used in the
        // title, and an empty string is used when there are no groups.
        val groups = childrenRepository.getGroupsByChildAndOrgUnit(params.child.id, orgUnit.id)

        // Attachments are converted one at a time; if any conversion throws, nothing is
        // registered.
        val attachmentRequests = params.attachments.map {
            convertUriToAttachmentRequestUseCase.execute(
                ConvertUriToAttachmentRequestUseCase.Params(
                    uri = Uri.parse(it.uri)
                )
            )
        }

        // The end date is sent one day later, so an absence ending on the 10th is sent with an end
        // of the 11th.
        absencesRepository.registerStudentAbsence(
            child = params.child,
            orgUnit = orgUnit,
            startDate = startDate,
            endDate = endDate.plusDays(1),
            contacts = params.contacts.filterIsInstance<TeacherContact>(),
            attachmentRequests = attachmentRequests,
            note = note,
            title = resourceProvider.getString(
                R.string.student_absence_title,
                params.child.fullName,
                groups.firstOrNull()?.name ?: ""
            )
        )
    }

    /**
     * These fields may be null while the form is still incomplete; buildUseCase rejects a null
     * orgUnit, startDate, endDate or note.
     */
    class Params(
        val child: Child,
        val orgUnit: OrgUnit?,
        val startDate: LocalDate?,
        val endDate: LocalDate?,
        val contacts: List<MessageContact>,
        val attachments: List<AttachmentData>,
        val note: String?,
    )
}
