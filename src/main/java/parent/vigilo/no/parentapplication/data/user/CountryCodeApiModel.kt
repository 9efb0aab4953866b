/*
 * Gson model of a country code and its name, nested in UserAddressApiModel.
 */
package parent.vigilo.no.parentapplication.data.user

import com.google.gson.annotations.SerializedName

@Deprecated("")
data class CountryCodeApiModel(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?
)
