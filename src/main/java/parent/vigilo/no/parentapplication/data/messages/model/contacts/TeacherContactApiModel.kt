/*
 * Gson model of a teacher contact. Unlike the names and alias, className, disciplines and
 * isContactTeacher are typed non-null. The picture is read from either "profilePicture" or
 * "profilePictureDto", as in the other contact models.
 */
package parent.vigilo.no.parentapplication.data.messages.model.contacts

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.ProfilePictureApiModel

data class TeacherContactApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("className")
    val className: String,
    @SerializedName("disciplines")
    val disciplines: List<String>,
    @SerializedName("isContactTeacher")
    val isContactTeacher: Boolean,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName(value = "profilePicture", alternate = ["profilePictureDto"])
    val profilePicture: ProfilePictureApiModel?
)
