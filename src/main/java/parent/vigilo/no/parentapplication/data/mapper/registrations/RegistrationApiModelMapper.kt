/*
 * Turns a registration invitation from the API into a RegistrationWithChoicesEntity. The
 * invitation's own fields become a RegistrationEntity. Its choices, the reply's selected choices
 * and its attachments each go to their own child mapper with the registration id, so every row
 * links back to the registration. The caller supplies the child id through Params, and only the
 * selected-choice mapper uses it.
 */
package parent.vigilo.no.parentapplication.data.mapper.registrations

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationWithChoicesEntity
import parent.vigilo.no.parentapplication.data.registrations.RegistrationInvitationApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.utils.parseUTCTime

@Singleton
class RegistrationApiModelMapper @Inject constructor(
    private val registrationChoiceApiModelMapper: RegistrationChoiceApiModelMapper,
    private val selectedRegistrationChoiceApiModelMapper: SelectedRegistrationChoiceApiModelMapper,
    private val registrationAttachmentApiModelMapper: RegistrationAttachmentApiModelMapper
) : MapperWithParams<RegistrationInvitationApiModel, RegistrationWithChoicesEntity, RegistrationApiModelMapper.Params> {

    override fun map(from: RegistrationInvitationApiModel, params: Params): RegistrationWithChoicesEntity {

        // Deadline and publication time are parsed with parseUTCTime and forced with !!, so a null
        // result throws here. A null title becomes an empty string. The creator is flattened into
        // separate id, name and picture URL fields.
        val registrationEntity = RegistrationEntity(
            from.id,
            from.title ?: "",
            from.registrationType,
            from.description,
            from.registrationDeadline.parseUTCTime()!!,
            from.createdByPerson.id,
            from.createdByPerson.firstName,
            from.createdByPerson.lastName,
            from.createdByPerson.profilePictureUrl,
            from.publicationTime.parseUTCTime()!!,
            from.orgUnitId,
            from.orgUnitName
        )

        // Choices go through plain map. A missing reply or attachment list goes through
        // mapNullableSafe instead.
        return RegistrationWithChoicesEntity(
            registrationEntity,
            registrationChoiceApiModelMapper.map(
                from.registrationChoices,
                RegistrationChoiceApiModelMapper.Params(from.id)
            ),
            selectedRegistrationChoiceApiModelMapper.mapNullableSafe(
                from.reply?.selectedRegistrationChoices,
                SelectedRegistrationChoiceApiModelMapper.Params(from.id, params.childId)
            ),
            registrationAttachmentApiModelMapper.mapNullableSafe(
                from.attachments,
                RegistrationAttachmentApiModelMapper.Params(from.id)
            )
        )
    }

    /**
     * Holds the child id that is passed, together with the registration id, to the selected-choice
     * mapper.
     */
    class Params(val childId: String)
}
