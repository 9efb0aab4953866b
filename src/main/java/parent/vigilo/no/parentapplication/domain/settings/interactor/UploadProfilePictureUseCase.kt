/*
 * Uploads a new profile picture for a user. The original and cropped image Uris each go through
 * the attachment-conversion use case, which yields a name and base64 data. Both results are
 * wrapped in a UserProfilePicture and sent to the settings repository. Afterwards Glide's disk and
 * memory caches are cleared, so later loads fetch the new image instead of a cached copy. The
 * cropped Uri is then returned to the caller.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import android.content.Context
import android.net.Uri

import com.bumptech.glide.Glide

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.image.model.ImageData
import parent.vigilo.no.parentapplication.data.settings.model.UserProfilePicture
import parent.vigilo.no.parentapplication.domain.messages.interactor.ConvertUriToAttachmentRequestUseCase
import parent.vigilo.no.parentapplication.domain.settings.SettingsRepository

class UploadProfilePictureUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository,
    private val convertUriToAttachmentRequestUseCase: ConvertUriToAttachmentRequestUseCase,
    @ApplicationContext private val context: Context
): UseCase<Uri, UploadProfilePictureUseCase.Params>() {

    class Params(
        val originalImageUri: Uri,
        val croppedImageUri: Uri,
        val userId: String
    )

    override suspend fun buildUseCase(params: Params): Uri {
        /**
         * The two conversions run one after the other, and an exception from either one stops the
         * use case before anything is uploaded.
         */
        val originalImageData = convertUriToAttachmentRequestUseCase.execute(
            ConvertUriToAttachmentRequestUseCase.Params(params.originalImageUri)
        )

        val croppedImageData = convertUriToAttachmentRequestUseCase.execute(
            ConvertUriToAttachmentRequestUseCase.Params(params.croppedImageUri)
        )

        settingsRepository.updateProfileImage(
            params.userId,
            UserProfilePicture(
                originalImage = ImageData(
                    name = originalImageData.name,
                    mimeType = "image/jpeg",
                    dataBase64 = originalImageData.dataBase64
                ),
                croppedImage = ImageData(
                    name = croppedImageData.name,
                    mimeType = "image/jpeg",
                    dataBase64 = croppedImageData.dataBase64
                )
            )
        )

        // Reset glide cache
        Glide.get(context).clearDiskCache()
        /**
         * Glide requires clearMemory on the main thread, while clearDiskCache above runs on the
         * calling dispatcher.
         */
        withContext(Dispatchers.Main) {
            Glide.get(context).clearMemory()
        }

        /**
         * The result is the local cropped Uri that the caller passed in, not an address returned
         * by the upload.
         */
        return params.croppedImageUri
    }

}
