package parent.vigilo.no.parentapplication.data.user

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.ProfilePictureApiModel

/**
 * The current user. The id travels as "personId", as in domain.user.User.
 */
data class UserApiModel(
    @SerializedName(value = "personId", alternate = ["id"])
    val id: String,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName(value = "profilePicture", alternate = ["profilePictureDto"])
    val profilePicture: ProfilePictureApiModel?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("email")
    val email: String?
)
