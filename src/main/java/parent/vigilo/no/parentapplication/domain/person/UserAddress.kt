/*
 * Deprecated address value whose country code is optional and may be null.
 */
package parent.vigilo.no.parentapplication.domain.person

@Deprecated("")
data class UserAddress(val addressLine: String, val postalCode: String, val city: String, val countryCode: CountryCode?)
