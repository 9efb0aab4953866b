/*
 * Gson model for a person, holding their name, id and an optional profile picture given as an
 * object, a URL, or both.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.ProfilePictureApiModel

/**
 * Each alternate name lets one field read either JSON key; if both keys appear, Gson keeps the
 * last value it reads.
 */
data class PersonApiModel(
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
    @SerializedName(value = "id", alternate = ["personId"])
    val id: String,
    @SerializedName(value = "profilePicture", alternate = ["profilePictureDto"])
    val profilePicture: ProfilePictureApiModel?,
    @SerializedName("profilePictureUrl")
    val profilePictureUrl: String?
)
