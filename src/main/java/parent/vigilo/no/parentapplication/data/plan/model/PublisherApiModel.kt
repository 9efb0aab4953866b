/*
 * Gson target for whoever published a plan: an id, first and last name, and an optional alias and
 * profile picture.
 */
package parent.vigilo.no.parentapplication.data.plan.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.ProfilePictureApiModel

/**
 * Gson fills profilePicture from the JSON key profilePictureDto, or from profilePicture when the
 * payload uses that key instead.
 */
data class PublisherApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName(
        value = "profilePictureDto",
        alternate = ["profilePicture"],
    )
    val profilePicture: ProfilePictureApiModel?,
)
