package parent.vigilo.no.parentapplication.data.messages.model.contacts

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.ProfilePictureApiModel

/**
 * role is "father", "mother" or "comother"; anything else counts as undefined.
 */
data class LegalGuardianContactApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("role")
    val role: String?,
    @SerializedName(value = "profilePicture", alternate = ["profilePictureDto"])
    val profilePicture: ProfilePictureApiModel?
)
