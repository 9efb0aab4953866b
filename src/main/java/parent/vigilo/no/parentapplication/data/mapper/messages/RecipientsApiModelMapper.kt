/*
 * Dispatches a RecipientApiModel to one of nine type-specific mappers based on its type string and
 * returns the common MessageRecipient type. Matching is exact and case-sensitive. Any unlisted or
 * differently cased value falls to the undefined-recipient mapper rather than failing, and so
 * would a null type if the field allows it.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.messages.model.RecipientApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.MessageRecipient

class RecipientsApiModelMapper @Inject constructor(
    private val administrationRecipientApiModelMapper: AdministrationRecipientApiModelMapper,
    private val childRecipientApiModelMapper: ChildRecipientApiModelMapper,
    private val familyRecipientApiModelMapper: FamilyRecipientApiModelMapper,
    private val teacherRecipientApiModelMapper: TeacherRecipientApiModelMapper,
    private val legalGuardianApiModelMapper: LegalGuardianApiModelMapper,
    private val organizationRecipientApiModelMapper: OrganizationRecipientApiModelMapper,
    private val personRecipientApiModelMapper: PersonRecipientApiModelMapper,
    private val undefinedRecipientApiModelMapper: UndefinedRecipientApiModelMapper,
    private val employeeRecipientApiModelMapper: EmployeeRecipientApiModelMapper
) : Mapper<RecipientApiModel, MessageRecipient> {

    /**
     * For example, type "organization" goes to OrganizationRecipientApiModelMapper, while
     * "Teacher" with a capital letter matches no branch and yields the undefined mapper's result.
     * A new server type needs both a branch here and an injected mapper. Without them, such
     * recipients silently become undefined ones.
     */
    override fun map(from: RecipientApiModel): MessageRecipient {
        return when (from.type) {
            "teacher" -> teacherRecipientApiModelMapper.map(from)
            "family" -> familyRecipientApiModelMapper.map(from)
            "child" -> childRecipientApiModelMapper.map(from)
            "person" -> personRecipientApiModelMapper.map(from)
            "organization" -> organizationRecipientApiModelMapper.map(from)
            "employee" -> employeeRecipientApiModelMapper.map(from)
            "administration" -> administrationRecipientApiModelMapper.map(from)
            "legalGuardian" -> legalGuardianApiModelMapper.map(from)
            else -> undefinedRecipientApiModelMapper.map(from)
        }
    }

    override fun reverse(from: MessageRecipient): RecipientApiModel {
        TODO("Not implemented")
    }

    companion object {

    }

}
