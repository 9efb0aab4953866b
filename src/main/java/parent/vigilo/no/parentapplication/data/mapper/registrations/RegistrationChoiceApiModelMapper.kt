/*
 * Converts a registration choice from the API into a stored choice entity, taking the owning
 * registration's id from the caller's Params rather than from the API model.
 */
package parent.vigilo.no.parentapplication.data.mapper.registrations

import javax.inject.Inject
import javax.inject.Singleton

import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceEntity
import parent.vigilo.no.parentapplication.data.registrations.RegistrationChoiceApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

@Singleton
class RegistrationChoiceApiModelMapper @Inject constructor() :
    MapperWithParams<RegistrationChoiceApiModel, RegistrationChoiceEntity, RegistrationChoiceApiModelMapper.Params> {
    /**
     * The API's choiceNumber and choiceText become the entity's number and text, and id is copied
     * unchanged, so mapping the same API choice twice gives the same entity id.
     */
    override fun map(from: RegistrationChoiceApiModel, params: Params) =
        RegistrationChoiceEntity(
            id = from.id,
            number = from.choiceNumber,
            registrationId = params.registrationId,
            text = from.choiceText
        )

    class Params(val registrationId: String)
}
