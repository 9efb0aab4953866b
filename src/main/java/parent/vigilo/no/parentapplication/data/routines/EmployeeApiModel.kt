/*
 * Gson model of an employee from the API, where alias and picture may be null and the picture is
 * read from "profilePictureDto" or "profilePicture".
 */
package parent.vigilo.no.parentapplication.data.routines

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.ProfilePictureApiModel

data class EmployeeApiModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("alias")
    val alias: String?,

    @SerializedName(value = "profilePictureDto", alternate = ["profilePicture"])
    val profilePicture: ProfilePictureApiModel?
)
