/*
 * Gson model of a tenant, with its id, name and key all typed non-null.
 */
package parent.vigilo.no.parentapplication.data.user

import com.google.gson.annotations.SerializedName

data class TenantInfoApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("key")
    val key: String
)
