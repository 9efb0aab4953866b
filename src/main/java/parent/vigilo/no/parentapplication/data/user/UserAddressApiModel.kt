/*
 * Gson model of a postal address with a nested country code; every field is nullable.
 */
package parent.vigilo.no.parentapplication.data.user

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class UserAddressApiModel(
    @SerializedName("address")
    val address: String?,
    @SerializedName("postalCode")
    val postalCode: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("countryCode")
    val countryCode: CountryCodeApiModel?
)
