/*
 * Copies a stored registration choice entity field by field into the domain RegistrationChoice.
 * RegistrationMapper uses it both for a registration's choices and for the choices already
 * selected.
 */
package parent.vigilo.no.parentapplication.domain.mapper.registrations

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceEntity
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoice

@Singleton
class RegistrationChoiceMapper @Inject constructor() : Mapper<RegistrationChoiceEntity, RegistrationChoice> {
    override fun map(from: RegistrationChoiceEntity): RegistrationChoice {
        return RegistrationChoice(
            id = from.id,
            text = from.text,
            number = from.number
        )
    }
}
