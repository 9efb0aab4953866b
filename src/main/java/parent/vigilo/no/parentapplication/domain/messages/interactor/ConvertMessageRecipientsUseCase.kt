/*
 * Turns the recipients of a message thread into the flat list a recipient screen shows: for each
 * recipient type, a category header item followed by one row per recipient. The input recipients
 * are first normalized, which rebuilds several variants as employee or family recipients. They are
 * then ordered with teachers first and everyone else by name. The optional sender is put in front,
 * and the whole list is stably re-sorted by type weight and grouped by type. Each group yields its
 * header and its rows, with all texts taken from ResourceProvider strings.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.AdministrationRecipient
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.ChildRecipient
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.EmployeeRecipient
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.FamilyRecipient
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.LegalGuardianRecipient
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.MessageRecipient
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.OrganizationRecipient
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.PersonRecipient
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.TeacherRecipient
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.UndefinedRecipient
import parent.vigilo.no.parentapplication.ui.recipients.Recipient
import parent.vigilo.no.parentapplication.ui.recipients.RecipientListItem
import parent.vigilo.no.parentapplication.ui.recipients.RecipientType
import parent.vigilo.no.parentapplication.ui.recipients.RecipientTypeItem

/**
 * Holds no state of its own besides the injected ResourceProvider, so the same instance can
 * convert any number of lists.
 */
class ConvertMessageRecipientsUseCase @Inject constructor(
        private val resourceProvider: ResourceProvider
) : UseCase<List<RecipientListItem>, ConvertMessageRecipientsUseCase.Params>() {

    /**
     * Header text for a category, with the number of recipients in that group passed as the format
     * argument. The when is an expression over every RecipientType value with no else branch, so
     * adding a value to the enum will not compile until a branch is added here.
     */
    private fun RecipientType.categoryTitle(size: Int) = when (this) {
        RecipientType.TEACHER -> resourceProvider.get(R.string.recipients_list_category_teacher, size)
        RecipientType.FAMILY -> resourceProvider.get(R.string.recipients_list_category_family, size)
        RecipientType.EMPLOYEE -> resourceProvider.get(R.string.recipients_list_category_employee, size)
        RecipientType.ORGANIZATION -> resourceProvider.get(R.string.recipients_list_category_organization, size)
        RecipientType.CHILD -> resourceProvider.get(R.string.recipients_list_category_child, size)
        RecipientType.LEGAL_GUARDIAN -> resourceProvider.get(R.string.recipients_list_category_legal_guardian, size)
        RecipientType.ADMINISTRATION -> resourceProvider.get(R.string.recipients_list_category_administration, size)
        RecipientType.PERSON -> resourceProvider.get(R.string.recipients_list_category_person, size)
        RecipientType.UNDEFINED -> resourceProvider.get(R.string.recipients_list_category_undefined, size)
        RecipientType.THREAD_STARTER -> resourceProvider.get(R.string.recipients_list_category_thread_starter, size)
    }

    /**
     * Subtitle shown under a recipient's name. Normalized data no longer holds administration,
     * legal guardian, organization, person or undefined recipients, so those branches only matter
     * for the sender, which is not normalized. The else branch covers any other subtype.
     */
    private fun MessageRecipient.position() = when (this) {
        is ChildRecipient -> resourceProvider.get(R.string.recipients_list_position_child)
        is AdministrationRecipient -> jobTitle.trim().ifEmpty { resourceProvider.get(R.string.recipients_list_position_administration) }
        is EmployeeRecipient -> if (isOrganization) {
            // Organization recipients are rebuilt during normalization with isOrganization set to
            // true and a null jobTitle, so they land here and show the all-employees label.
            resourceProvider.get(R.string.recipients_list_organization_all_employees)
        } else {
            // Only a null job title falls back to the default label; the value is not trimmed
            // here.
            jobTitle ?: resourceProvider.get(R.string.recipients_list_position_employee)
        }
        is FamilyRecipient -> role.trim().ifEmpty { resourceProvider.get(R.string.recipients_list_position_family) }
        is LegalGuardianRecipient -> resourceProvider.get(R.string.recipients_list_position_legal_guardian)
        is OrganizationRecipient -> resourceProvider.get(R.string.recipients_list_position_organization)
        is PersonRecipient -> resourceProvider.get(R.string.recipients_list_position_person)
        is TeacherRecipient -> teacherPosition()
        else -> resourceProvider.get(R.string.recipients_list_position_person)
    }

    /**
     * Joins up to three parts with ", ": the contact teacher label, the disciplines (only for
     * teachers who are not contact teachers) and the class name. A separator is added only when
     * the builder already holds text, so no leading comma appears. For example, a contact teacher
     * with disciplines Math and Art in class 3B gives the contact label followed by ", 3B". A
     * non-contact teacher with the same disciplines and an empty class name gives "Math, Art".
     */
    private fun TeacherRecipient.teacherPosition(): String = buildString {
        if (isContactTeacher) {
            append(resourceProvider.get(R.string.recipients_list_position_contact_teacher))
        }
        if (disciplines.isNotEmpty() && !isContactTeacher) {
            if (this.isNotEmpty()) append(", ")
            append(disciplines.joinToString(", "))
        }
        if (className.isNotEmpty()) {
            if (this.isNotEmpty()) append(", ")
            append(className)
        }
    }

    /**
     * Row model for one recipient; the title comes from position(), so it reflects the subtype
     * after normalization.
     */
    private val MessageRecipient.recipientModel: Recipient
        get() = Recipient(
                name = fullName,
                title = position(),
                type = type,
                avatarColor = avatarColor,
                alias = alias,
                abbreviation = abbreviation,
                profilePictureUrl = profilePictureUrl
        )

    /**
     * Header item for one group of the grouped map; value.size is the number of rows that follow
     * this header and feeds the category title.
     */
    private fun Map.Entry<RecipientType, List<MessageRecipient>>.typeModel(): RecipientTypeItem =
            RecipientTypeItem(key.categoryTitle(value.size), key, true)

    /**
     * Some recipients will be displayed together with others.
     * This maps those variants onto the types they are displayed with.
     */
    private fun MessageRecipient.normalizedRecipient(): MessageRecipient = when (this) {
        is ChildRecipient -> this
        is FamilyRecipient -> this
        is EmployeeRecipient -> this
        is AdministrationRecipient -> EmployeeRecipient(
                id = id,
                firstName = firstName,
                lastName = lastName,
                isThreadStarter = isThreadStarter,
                alias = alias,
                avatarColor = avatarColor,
                jobTitle = jobTitle,
                isOrganization = false,
                profilePictureUrl = profilePictureUrl
        )
        is LegalGuardianRecipient -> FamilyRecipient(
                id = id,
                firstName = firstName,
                lastName = lastName,
                isThreadStarter = isThreadStarter,
                alias = alias,
                role = resourceProvider.get(R.string.recipients_list_position_legal_guardian),
                avatarColor = avatarColor,
                profilePictureUrl = profilePictureUrl
        )
        is OrganizationRecipient -> EmployeeRecipient(
                id = id,
                firstName = firstName,
                lastName = lastName,
                isThreadStarter = isThreadStarter,
                alias = alias,
                avatarColor = avatarColor,
                jobTitle = null,
                isOrganization = true,
                profilePictureUrl = profilePictureUrl
        )
        is PersonRecipient -> EmployeeRecipient(
                id = id,
                firstName = firstName,
                lastName = lastName,
                isThreadStarter = isThreadStarter,
                alias = alias,
                avatarColor = avatarColor,
                jobTitle = null,
                isOrganization = false,
                profilePictureUrl = profilePictureUrl
        )
        is TeacherRecipient -> this
        is UndefinedRecipient -> EmployeeRecipient(
                id = id,
                firstName = firstName,
                lastName = lastName,
                isThreadStarter = isThreadStarter,
                alias = alias,
                avatarColor = avatarColor,
                jobTitle = null,
                isOrganization = false,
                profilePictureUrl = profilePictureUrl
        )
        else -> this
    }

    /**
     * The ordering relies on every sort being stable. Teachers are sorted by name and then by the
     * contact flag, so contact teachers come first and each half stays alphabetical. The later
     * sort by orderWeight keeps this order within each weight, and groupBy keeps types in
     * first-seen order, so the groups come out in descending weight.
     */
    override suspend fun buildUseCase(params: Params): List<RecipientListItem> = with(params) {

        // The sender is only included when displaySender is set
        val startingRecipient = if (displaySender) sender else null
        
        // Normalizing recipients
        val normalizedList = data.map { it.normalizedRecipient() }

        // Teachers sorted by name, contact teachers first
        val separatedTeachers = normalizedList
                .filterIsInstance(TeacherRecipient::class.java)
                .sortedBy { it.fullName }
                .sortedByDescending { it.isContactTeacher }

        // Other types of recipients
        val otherRecipients = normalizedList
                .filterTo(mutableListOf()) { !separatedTeachers.contains(it) }
                .sortedBy { it.fullName }

        // Teachers come before the other recipients
        val sortedList = separatedTeachers + otherRecipients

        // When shown, the sender goes first and is not normalized, so its own type decides its
        // group and position() sees its original subtype. When displaySender is false,
        // listOfNotNull drops the null placeholder.
        return listOfNotNull(startingRecipient, *sortedList.toTypedArray())
                .sortedByDescending { it.type.orderWeight }
                // Organizing by type to build categories
                .groupBy { it.type }
                // Converting each category and corresponding recipients into the final structure
                .flatMap {
                    // Each group emits its header before its rows, so the flat list runs header,
                    // rows, header, rows.
                    listOf(it.typeModel()) + it.value.map { recipient -> recipient.recipientModel }
                }
    }

    /**
     * sender must be supplied even when displaySender is false; in that case it is ignored.
     */
    class Params(val sender: MessageRecipient, val data: List<MessageRecipient>, val displaySender: Boolean)
}
