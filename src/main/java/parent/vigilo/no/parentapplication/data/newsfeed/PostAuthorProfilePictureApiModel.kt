/*
 * Holds the original and cropped file ids of an author picture, bound to the matching JSON keys.
 * Being internal limits its use to this module.
 */
package parent.vigilo.no.parentapplication.data.newsfeed

import com.google.gson.annotations.SerializedName

internal data class PostAuthorProfilePictureApiModel(@SerializedName("originalFileId") val originalFileId: String,
                                                     @SerializedName("croppedFileId") val croppedFileId: String) {
    override fun toString(): String {
        return "PostAuthorProfilePictureApiModel(originalFileId=$originalFileId, croppedFileId=$croppedFileId)"
    }
}
