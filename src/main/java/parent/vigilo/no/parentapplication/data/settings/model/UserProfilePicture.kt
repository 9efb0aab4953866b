/*
 * Holds the original and cropped image of a profile picture; as a plain class it compares by
 * reference, not content.
 */
package parent.vigilo.no.parentapplication.data.settings.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.image.model.ImageData

class UserProfilePicture(
    @SerializedName("originalImage")
    val originalImage: ImageData,

    @SerializedName("croppedImage")
    val croppedImage: ImageData
)
