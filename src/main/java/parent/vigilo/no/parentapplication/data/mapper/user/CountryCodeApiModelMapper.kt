/*
 * Converts a country code API model into the domain CountryCode, turning a missing code or name
 * into an empty string so neither field reaches the domain value as null.
 */
package parent.vigilo.no.parentapplication.data.mapper.user

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.user.CountryCodeApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.person.CountryCode

@Deprecated("")
class CountryCodeApiModelMapper @Inject constructor() : Mapper<CountryCodeApiModel, CountryCode> {
    /**
     * Example: a null code with a name set gives an empty code and that name.
     */
    override fun map(from: CountryCodeApiModel): CountryCode =
        CountryCode(from.code ?: "", from.name ?: "")

    override fun reverse(from: CountryCode): CountryCodeApiModel {
        TODO("not implemented")
    }
}
