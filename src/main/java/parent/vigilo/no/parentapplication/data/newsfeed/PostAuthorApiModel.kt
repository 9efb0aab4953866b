/*
 * Maps one author object from the API JSON through Gson. The picture is read from
 * profilePictureDto, and Gson also accepts the key profilePicture for it when reading. Alias and
 * picture are declared nullable.
 */
package parent.vigilo.no.parentapplication.data.newsfeed

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.ProfilePictureApiModel

/**
 * DTO model which represents single news post author from client API.
 */
data class PostAuthorApiModel(@SerializedName("id") val id: String,
                              @SerializedName("firstName") val firstName: String,
                              @SerializedName("lastName") val lastName: String,
                              @SerializedName("alias") val alias: String?,
                              @SerializedName(value = "profilePictureDto", alternate = ["profilePicture"]) val profilePicture: ProfilePictureApiModel?) {

    /**
     * Writes all five fields in declaration order, and prints a nested picture through its own
     * toString.
     */
    override fun toString(): String {
        return "PostAuthorApiModel(id=$id, firstName=$firstName, lastName=$lastName, alias=$alias, profilePicture=$profilePicture)"
    }
}
