/*
 * Turns an absence into an AbsenceThreadUiModel and passes it to the view model's updateUiModel.
 * The absence subtype picks the title format and the enabled actions. StudentAbsence drives the
 * edit, reply and notification flags, while SfoAbsence and ChildcareAbsence drive delete. The
 * recipient count is fetched only when a thread id is passed. Attachments already in the current
 * uiModel are copied into the new one.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.vm

import parent.vigilo.no.parentapplication.domain.absences.interactor.GetAbsenceMessageThreadParticipantsCountUseCase
import parent.vigilo.no.parentapplication.domain.absences.model.Absence
import parent.vigilo.no.parentapplication.domain.absences.model.ChildcareAbsence
import parent.vigilo.no.parentapplication.domain.absences.model.SfoAbsence
import parent.vigilo.no.parentapplication.domain.absences.model.StudentAbsence
import parent.vigilo.no.parentapplication.domain.children.model.Child

@Suppress("ComplexMethod")
internal suspend fun AbsenceThreadViewModel.createAbsenceThreadUiModel(
    absence: Absence?,
    child: Child?,
    absenceMessageThreadId: String?,
    childId: String
) {
    // A null absence leaves the current UI model untouched.
    if (absence == null) {
        return
    }
    // Name plus an optional group or department suffix; for example "Ola", "Nordmann", "5A" gives
    // "Ola Nordmann, 5A", and an empty group gives "Ola Nordmann".
    val absenceTitle = when (absence) {
        is StudentAbsence -> "${absence.student?.firstName} ${absence.student?.lastName}${
            absence.student?.currentGroup?.takeIf { it.isNotEmpty() }?.let { ", ${absence.student?.currentGroup}" }
                ?: ""
        }"

        is ChildcareAbsence ->
            "${child?.firstName} ${child?.lastName}${
                absence.departmentName?.takeIf { it.isNotEmpty() }?.let { ", $it" } ?: ""
            }"

        is SfoAbsence -> "${absence.student?.firstName} ${absence.student?.lastName}${
            absence.student?.currentGroup?.takeIf { it.isNotEmpty() }?.let { ", ${absence.student?.currentGroup}" }
                ?: ""
        }"

        else -> ""
    }
    // Only a StudentAbsence can be editable; notifications are excluded again when the model is
    // built.
    val canEdit = absence is StudentAbsence && absence.isEditable
    // Delete depends only on the Sfo or childcare flag; a StudentAbsence always yields false.
    val canDelete = (absence as? SfoAbsence)?.isDeleteAvailable == true ||
        (absence as? ChildcareAbsence)?.isDeleteAvailable == true
    val isAbsenceNotification = (absence as? StudentAbsence)?.isAbsenceNotification == true
    val isReplyEnabled = (absence as? StudentAbsence)?.isReplyAvailable == true && !isAbsenceNotification
    // True only for an SfoAbsence whose delete flag is false; every other subtype gives false.
    val sfoDeleteWarning = (absence as? SfoAbsence)?.isDeleteAvailable == false
    val absenceMessageThread = absenceMessageThreadId
    // The use case runs only for a non-null thread id; otherwise the count stays null and becomes
    // 0 recipients.
    val participantsCount =
        absenceMessageThread?.let {
            getParticipantsCountUseCase.execute(GetAbsenceMessageThreadParticipantsCountUseCase.Params(it))
        }

    updateUiModel(
        AbsenceThreadUiModel(
            childId = childId,
            title = absenceTitle,
            absence = absence,
            absenceId = absence.id,
            messageThreadId = if (absence is StudentAbsence) {
                // This field comes from the absence itself, not from the absenceMessageThreadId
                // used for the count.
                absence.relatedMessageThreadId
            } else {
                null
            },
            // Picked, unsent attachments survive absence updates.
            attachments = uiModel?.attachments.orEmpty(),
            isDeleteAvailable = canDelete,
            isEditAvailable = canEdit && !isAbsenceNotification,
            isReplyEnabled = isReplyEnabled,
            shouldDisplaySfoEditWarning = sfoDeleteWarning,
            isAbsenceNotification = isAbsenceNotification,
            isAuthor = absence.isAuthor,
            numberOfRecipients = participantsCount ?: 0
        )
    )
}
