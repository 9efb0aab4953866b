/*
 * Holds the screen state for one registration's details: the registration, open or closed flags
 * for three sections, a formatted deadline, the choices, the attachments and a selection shaped to
 * the registration's choice type. The secondary constructor builds the starting state from a
 * Registration. It fills only the selection field that matches the type and leaves the other two
 * empty. isEditing reads the saved answers on the registration, not the selection being made on
 * screen.
 */
package parent.vigilo.no.parentapplication.ui.registrations.vm

import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.date.DateFormatter
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoice
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoiceType

/**
 * Attachments are split into files and images by their mime type. originalOrderedChoices starts
 * out equal to orderedChoiceSelection, and copy() calls that change only the selection leave it as
 * it was.
 */
data class RegistrationDetailsUiModel(
    val registration: Registration,
    val registrationType: RegistrationChoiceType,
    val isInfoExpanded: Boolean = false,
    val isDetailsExpanded: Boolean = true,
    val isChoicesExpanded: Boolean = true,
    val deadlineDate: String?,
    val choices: List<RegistrationChoice>,
    val singleChoiceSelection: RegistrationChoice? = null,
    val multipleChoicesSelection: Map<RegistrationChoice, Boolean> = emptyMap(),
    val orderedChoiceSelection: List<RegistrationChoice> = emptyList(),
    val fileAttachments: List<Attachment>,
    val imageAttachments: List<Attachment>,
    val childId: String,
    val originalOrderedChoices: List<RegistrationChoice>
) {
    /**
     * The guardian has already answered, so cancelling withdraws that answer.
     */
    val isEditing: Boolean
        get() = registration.selectedChoices.isNotEmpty()

    /**
     * For Order, saved answers are sorted by number, and all choices are used when nothing is
     * saved, so choices numbered 3,1,2 become 1,2,3. For Multiple, choices A,B,C with B saved map
     * to {A=false, B=true, C=false}. For Single, the first saved answer is used, or null.
     */
    constructor(
        registration: Registration,
        dateFormatter: DateFormatter,
        childId: String,
        isInfoExpanded: Boolean = false,
        isDetailsExpanded: Boolean = true,
        isChoicesExpanded: Boolean = true
    ) : this(
        registration = registration,
        registrationType = registration.type,
        isInfoExpanded = isInfoExpanded,
        isDetailsExpanded = isDetailsExpanded,
        isChoicesExpanded = isChoicesExpanded,
        deadlineDate = dateFormatter.formatDDMMYYYY(registration.registrationDeadline),
        choices = registration.choices,
        singleChoiceSelection = if (registration.type == RegistrationChoiceType.Single) registration.selectedChoices.firstOrNull() else null,
        multipleChoicesSelection = if (registration.type == RegistrationChoiceType.Multiple)
            registration.choices.associateWith { it in registration.selectedChoices }
        else emptyMap(),
        orderedChoiceSelection = if (registration.type == RegistrationChoiceType.Order)
            (registration.selectedChoices.ifEmpty { registration.choices }).sortedBy { it.number }
        else emptyList(),
        fileAttachments = registration.attachments.filter { it.mimeType.isImage.not() },
        imageAttachments = registration.attachments.filter { it.mimeType.isImage },
        childId = childId,
        originalOrderedChoices = if (registration.type == RegistrationChoiceType.Order)
            (registration.selectedChoices.ifEmpty { registration.choices }).sortedBy { it.number }
        else emptyList()
    )
}
