/*
 * Gson-mapped user profile with a required id and names, plus optional email, phone number and
 * avatar URL fields.
 */
package parent.vigilo.no.parentapplication.domain.user

import com.google.gson.annotations.SerializedName

data class User(
    @SerializedName("personId")
    val personId: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("avatarUrl")
    val avatarUrl: String?
) {
    /**
     * Getter-only property with no backing field, so Gson neither reads nor writes it, and it is
     * rebuilt on every access.
     */
    val fullName: String
        get() = "$firstName $lastName"
}
