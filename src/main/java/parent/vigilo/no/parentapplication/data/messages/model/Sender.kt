/*
 * Gson-mapped message sender that adds an id, avatar colour, communicator type and picture to
 * Person, and derives display strings from the inherited first and last names.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import androidx.annotation.ColorInt
import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.CommunicatorType
import parent.vigilo.no.parentapplication.data.common.Person
import parent.vigilo.no.parentapplication.data.common.ProfilePictureApiModel
import parent.vigilo.no.parentapplication.utils.getAbbreviation

/**
 * The profile picture is read from either the profilePictureDto or the profilePicture JSON key.
 */
@Deprecated("")
class Sender(
    @SerializedName("id")
    val id: String,
    @SerializedName("avatarColor")
    @ColorInt
    val avatarColor: Int,
    @SerializedName("communicatorType")
    val communicatorType: CommunicatorType?,

    @SerializedName(value = "profilePictureDto", alternate = ["profilePicture"])
    val profilePicture: ProfilePictureApiModel?
) : Person() {
    /**
     * Recomputed by getAbbreviation on each read.
     */
    val abbreviation: String
        get() = getAbbreviation(firstName, lastName)

    /**
     * Joins both names with one space on each access.
     */
    val fullName: String
        get() = "$firstName $lastName"
}
