/*
 * Gson model of an administration contact. Only id is typed non-null; the name, title and alias
 * fields may be null, and the picture is read from either "profilePicture" or "profilePictureDto".
 */
package parent.vigilo.no.parentapplication.data.messages.model.contacts

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.ProfilePictureApiModel

data class AdministrationContactApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("jobTitle")
    val jobTitle: String?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName(value = "profilePicture", alternate = ["profilePictureDto"])
    val profilePicture: ProfilePictureApiModel?
)
