/*
 * Gson decodes the author of a message into this model; id is the only field declared non-null,
 * while names, alias, type and picture may be absent.
 */
package parent.vigilo.no.parentapplication.data.messages.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.CommunicatorType
import parent.vigilo.no.parentapplication.data.common.ProfilePictureApiModel

/**
 * The picture is read from profilePictureDto or, as an alternate key, profilePicture; if the JSON
 * holds both, Gson keeps the last one it reads.
 */
data class MessageSenderApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("alias")
    val alias: String?,
    @SerializedName("communicatorType")
    val communicatorType: CommunicatorType?,
    @SerializedName(
        value = "profilePictureDto",
        alternate = ["profilePicture"]
    )
    val profilePicture: ProfilePictureApiModel?,
)
