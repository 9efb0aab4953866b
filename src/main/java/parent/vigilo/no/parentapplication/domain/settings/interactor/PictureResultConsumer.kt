/*
 * Turns the camera activity result into the outcome of the coroutine suspended in
 * RequestTakePictureUseCase. It reacts only to PICTURE_REQUEST_CODE while the continuation is
 * still active. It then clears the forced PIN requirement, unregisters the use case's current
 * consumer and logs an analytics event. Finally it resumes either with the temp file Uri or with
 * FilePickCancelledException.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import parent.vigilo.no.parentapplication.data.base.OnActivityResultContract
import parent.vigilo.no.parentapplication.domain.FilePickCancelledException

class PictureResultConsumer(
    private val continuation: CancellableContinuation<Uri>,
    private val useCase: RequestTakePictureUseCase,
    private val uri: Uri
) : OnActivityResultContract.Consumer {
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // After the continuation has been resumed or cancelled, resuming it again would throw, so
        // later results are left unhandled.
        if (!continuation.isActive) return false
        if (requestCode == RequestTakePictureUseCase.PICTURE_REQUEST_CODE) {
            useCase.pinManager.resetForceRequirePin()
            useCase.consumer?.let {
                useCase.onActivityResultManager.unregisterConsumer(it)
            }
            val isPictureSaved = useCase.isPictureSaved(uri)
            Firebase.analytics.logEvent(
                "CAMERA_SHOT_TAKEN",
                bundleOf(
                    "Result code" to if (resultCode == Activity.RESULT_OK) "SUCCESS" else "CANCELLED",
                    "File saved" to isPictureSaved
                )
            )
            // A non-empty output file counts as success even without RESULT_OK; for example,
            // RESULT_CANCELED with a 1200-byte file still resumes with the Uri.
            if (resultCode == Activity.RESULT_OK || isPictureSaved) {
                // If the coroutine is cancelled before the value is delivered, the cause goes to
                // ActivityResultErrorHandler instead of the Uri reaching the caller.
                continuation.resume(
                    value = uri,
                    onCancellation = ActivityResultErrorHandler::invoke
                )
            } else {
                continuation.resumeWithException(FilePickCancelledException)
            }
            return true
        }
        return false
    }
}
