/*
 * Builds a domain UserAddress from its API model, with missing street address, postal code and
 * city becoming empty strings.
 */
package parent.vigilo.no.parentapplication.data.mapper.user

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.user.UserAddressApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.person.UserAddress

@Deprecated("")
class UserAddressApiModelMapper @Inject constructor(
    private val countryCodeApiModelMapper: CountryCodeApiModelMapper
) : Mapper<UserAddressApiModel, UserAddress> {
    /**
     * The country code gets no default here and is passed through the injected mapper's
     * mapNullable instead.
     */
    override fun map(from: UserAddressApiModel): UserAddress = UserAddress(
            from.address ?: "",
            from.postalCode ?: "",
            from.city ?: "",
            countryCodeApiModelMapper.mapNullable(from.countryCode)
    )

    override fun reverse(from: UserAddress): UserAddressApiModel {
        TODO("not implemented")
    }
}
