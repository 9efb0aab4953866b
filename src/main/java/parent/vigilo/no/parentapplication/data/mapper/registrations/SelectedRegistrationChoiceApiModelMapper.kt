/*
 * Turns a choice the parent selected, as returned by the API, into a selection entity tied to the
 * registration and child ids supplied through Params.
 */
package parent.vigilo.no.parentapplication.data.mapper.registrations

import javax.inject.Inject
import javax.inject.Singleton

import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceSelectionEntity
import parent.vigilo.no.parentapplication.data.registrations.SelectedRegistrationChoiceApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

@Singleton
class SelectedRegistrationChoiceApiModelMapper @Inject constructor() :
    MapperWithParams<SelectedRegistrationChoiceApiModel, RegistrationChoiceSelectionEntity, SelectedRegistrationChoiceApiModelMapper.Params> {
    /**
     * Arguments are positional, so their order must match the entity constructor: registration id,
     * choice id, text, rank, a fixed 0, then child id. The 0 is set here whatever the API sent.
     */
    override fun map(from: SelectedRegistrationChoiceApiModel, params: Params) =
        RegistrationChoiceSelectionEntity(
            params.registrationId,
            from.registrationChoiceId,
            from.choiceText,
            from.rank,
            0,
            params.childId
        )

    class Params(val registrationId: String, val childId: String)
}
