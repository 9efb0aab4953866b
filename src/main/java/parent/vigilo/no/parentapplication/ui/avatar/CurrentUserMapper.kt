/*
 * Builds a profile-picture payload from two image URIs. The file name comes from the full image's
 * path, both images are encoded with FileUtils.encodeImageString, and each is wrapped as JPEG
 * ImageData. The encoding runs at call time, before the Single is created.
 */
package parent.vigilo.no.parentapplication.ui.avatar

import android.content.Context
import android.net.Uri
import io.reactivex.Single
import parent.vigilo.no.parentapplication.data.image.model.ImageData
import parent.vigilo.no.parentapplication.data.settings.model.UserProfilePicture
import parent.vigilo.no.parentapplication.utils.FileUtils

object CurrentUserMapper {
    fun getUserProfilePicture(
            context: Context,
            filePathCropped: Uri,
            filePathFull: Uri
    ): Single<UserProfilePicture> {
        // A null path gives an empty name, and the cropped image reuses the full image's name.
        val imageName = filePathFull.path?.substringAfterLast('/') ?: ""
        val encodedCroppedImage = FileUtils.encodeImageString(filePathCropped, context)
        val encodedFullImage = FileUtils.encodeImageString(filePathFull, context)
        val fullImageData = ImageData(imageName, "image/jpeg", encodedFullImage)
        val croppedImageData = ImageData(imageName, "image/jpeg", encodedCroppedImage)
        return Single.just(UserProfilePicture(fullImageData, croppedImageData))
    }
}
