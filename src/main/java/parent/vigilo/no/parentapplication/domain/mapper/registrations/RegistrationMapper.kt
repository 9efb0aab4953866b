/*
 * Builds the domain Registration from a registration entity joined with its choices, attachments
 * and selected choices. Choices and attachments go through their own mappers and the type string
 * through RegistrationChoiceTypeMapper. The flat author columns are assembled into an Employee.
 * Selected choices are reshaped into choice entities so the same choice mapper can be reused, then
 * sorted.
 */
package parent.vigilo.no.parentapplication.domain.mapper.registrations

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationWithChoicesEntity
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.domain.routine.Employee

@Singleton
class RegistrationMapper @Inject constructor(
    private val choiceMapper: RegistrationChoiceMapper,
    private val attachmentMapper: RegistrationAttachmentMapper,
    private val resourceProvider: ResourceProvider,
    private val choiceTypeMapper: RegistrationChoiceTypeMapper
) : Mapper<RegistrationWithChoicesEntity, Registration> {

    override fun map(from: RegistrationWithChoicesEntity): Registration {
        // The let only hands the whole choices collection to choiceMapper. These choices keep the
        // order the entity gives and are not sorted, unlike the selected choices below.
        val choices = from.choices.let {
            choiceMapper.map(it)
        }

        val id = from.registration.id
        val title = from.registration.title
        val description = from.registration.description
        val type = choiceTypeMapper.map(from.registration.type)
        val deadline = from.registration.deadline
        val attachments = from.attachments.let {
            attachmentMapper.map(it)
        }
        // Alias is always null here, and the avatar color is derived from the author's first and
        // last name through ResourceProvider.
        val author = Employee(
            id = from.registration.authorId,
            firstName = from.registration.authorFirstName,
            lastName = from.registration.authorLastName,
            alias = null,
            profilePictureUrl = from.registration.authorProfilePicture,
            avatarColor = resourceProvider.getAvatarColor(
                from.registration.authorFirstName,
                from.registration.authorLastName
            )
        )
        val createdAt = from.registration.createdAt
        val orgUnitId = from.registration.orgUnitId
        val orgUnitName = from.registration.orgUnitName
        val selectedChoices = from.selectedChoices

        return Registration(
            id = id,
            title = title,
            description = description,
            type = type,
            choices = choices,
            selectedChoices = selectedChoices.map { RegistrationChoiceEntity(it.choiceId, it.number, it.text, it.registrationId) }.map { choiceMapper.map(it) }.sortedBy { it.number },
            registrationDeadline = deadline,
            attachments = attachments,
            author = author,
            createdAt = createdAt,
            orgUnitName = orgUnitName,
            orgUnitId = orgUnitId
        )
    }
}
