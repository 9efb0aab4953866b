/*
 * Turns the type string stored on a registration into a RegistrationChoiceType.
 */
package parent.vigilo.no.parentapplication.domain.mapper.registrations

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.registrations.RegistrationChoiceType

@Singleton
class RegistrationChoiceTypeMapper @Inject constructor(
) : Mapper<String, RegistrationChoiceType> {

    override fun map(from: String): RegistrationChoiceType {
        // Matching is exact and case-sensitive: "rankedChoices" maps to Order, but any other
        // string, such as "RankedChoices", falls back to Single rather than failing.
        return when (from) {
            "singleChoice" -> RegistrationChoiceType.Single
            "multipleChoices" -> RegistrationChoiceType.Multiple
            "rankedChoices" -> RegistrationChoiceType.Order
            else -> RegistrationChoiceType.Single
        }
    }

}
