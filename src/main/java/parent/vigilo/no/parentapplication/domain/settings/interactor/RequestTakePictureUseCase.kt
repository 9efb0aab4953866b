/*
 * Suspends until the camera app has written a photo into a fresh temp file and returns that file's
 * Uri. buildUseCase creates the file and registers a PictureResultConsumer on the shared result
 * manager. It also stores that consumer in consumer so the result path can unregister it. It then
 * launches ACTION_IMAGE_CAPTURE from the current activity and adds a cancellation handler that
 * unregisters the consumer. The consumer resumes or fails the coroutine.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import parent.vigilo.no.parentapplication.auth.pin.PinManager
import parent.vigilo.no.parentapplication.core.ActivityRegistry
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams
import parent.vigilo.no.parentapplication.data.base.OnActivityResultContract
import parent.vigilo.no.parentapplication.data.base.OnActivityResultManager
import parent.vigilo.no.parentapplication.data.files.FileManager

@ExperimentalCoroutinesApi
class RequestTakePictureUseCase @Inject constructor(
    private val activityRegistry: ActivityRegistry,
    internal val onActivityResultManager: OnActivityResultManager,
    private val fileManager: FileManager,
    internal val pinManager: PinManager
) : UseCaseWithoutParams<Uri>() {

    /**
     * Runs on the main thread, from which the camera activity is started.
     */
    override fun getContext(): CoroutineContext = Dispatchers.Main

    /**
     * Consumer of the latest call, read by PictureResultConsumer to unregister it; each call
     * overwrites it.
     */
    internal var consumer: OnActivityResultContract.Consumer? = null

    override suspend fun buildUseCase(): Uri {
        val uri = fileManager.createTempFile()
        return suspendCancellableCoroutine { continuation ->
            val resultConsumer = PictureResultConsumer(
                continuation = continuation,
                useCase = this,
                uri = uri
            )
            consumer = resultConsumer
            onActivityResultManager.registerConsumer(resultConsumer)

            // With no current activity nothing is launched, and the coroutine stays suspended
            // until it is cancelled.
            activityRegistry.currentActivity?.startActivityForResult(
                createImageCaptureIntent(uri),
                PICTURE_REQUEST_CODE
            )

            // Covers the cancellation path; the normal result path unregisters through consumer
            // instead.
            continuation.invokeOnCancellation(ConsumerUnregisterOnCancel(this, resultConsumer))
        }
    }

    private fun createImageCaptureIntent(uri: Uri): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
            putExtra(MediaStore.EXTRA_OUTPUT, uri)
        }
    }

    /**
     * A missing file, or one of zero length, counts as not saved, and so does a Uri the
     * FileManager cannot map.
     */
    internal fun isPictureSaved(uri: Uri): Boolean {
        val file = fileManager.getFileByUri(uri) ?: return false
        return file.exists() && file.length() > 0
    }

    companion object {
        /**
         * Must match the code checked in PictureResultConsumer, or results are never claimed.
         */
        const val PICTURE_REQUEST_CODE = 399
    }
}
