/*
 * Opens the system chooser so the user can pick one file, and suspends until the result comes back
 * through a consumer registered with OnActivityResultManager. The consumer handles only its own
 * request code, unregisters itself and resumes the coroutine in one of three ways: with the picked
 * Uri, with FileTooBigException, or with FilePickCancelledException. If the coroutine is cancelled
 * first, the consumer is unregistered so a late result is ignored. createPickerIntent decides
 * which files the chooser offers, based on Params.contentType.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.auth.pin.PinManager
import parent.vigilo.no.parentapplication.core.ActivityRegistry
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.base.OnActivityResultContract
import parent.vigilo.no.parentapplication.data.base.OnActivityResultManager
import parent.vigilo.no.parentapplication.data.files.FileManager
import parent.vigilo.no.parentapplication.domain.FilePickCancelledException
import parent.vigilo.no.parentapplication.domain.FileTooBigException
import timber.log.Timber

/**
 * The activity is started with this code and the consumer matches results on it, so results for
 * other codes pass through unhandled.
 */
private const val REQUEST_IMAGE_SELECTION_CODE = 398

@ExperimentalCoroutinesApi
class PickFileAttachmentUseCase @Inject constructor(
    private val activityRegistry: ActivityRegistry,
    private val activityResultManager: OnActivityResultManager,
    private val resourceProvider: ResourceProvider,
    private val fileManager: FileManager,
    private val pinManager: PinManager
) : UseCase<Uri?, PickFileAttachmentUseCase.Params>() {

    override fun getContext(): CoroutineContext = Dispatchers.IO

    override suspend fun buildUseCase(params: Params): Uri? =
        suspendCancellableCoroutine { continuation ->
            lateinit var consumer: OnActivityResultContract.Consumer
            // The consumer is declared lateinit first so the object can refer to itself when it
            // unregisters.
            consumer = object : OnActivityResultContract.Consumer {
                override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?): Boolean {
                    // After the continuation has completed or been cancelled, every result falls
                    // through to the final return false.
                    if (continuation.isActive) {
                        when (requestCode) {
                            REQUEST_IMAGE_SELECTION_CODE -> {
                                // Runs for every result with this code, whether the user picked a
                                // file or cancelled, before anything else is checked.
                                pinManager.resetForceRequirePin()
                                consumer.let {
                                    // Unregistering at once stops this consumer from trying to
                                    // resume an already finished continuation on a later result.
                                    activityResultManager.unregisterConsumer(it)
                                }
                                // A RESULT_OK with no intent is treated as a cancellation.
                                if (resultCode == Activity.RESULT_OK && intent != null) {
                                    intent.data?.let {
                                        val selectedFile = fileManager.getFileByUri(it)
                                        // The limit is 5 × 1024000 = 5,120,000 bytes, and a file
                                        // of exactly that size is also rejected; if getFileByUri
                                        // returns null, no size check is made and the Uri is still
                                        // returned.
                                        if (selectedFile != null && selectedFile.length() >= MAX_FILE_SIZE_IN_MEGABYTES.megabytesToBytes()) {
                                            continuation.resumeWithException(
                                                FileTooBigException(
                                                    selectedFile.name,
                                                    MAX_FILE_SIZE_IN_MEGABYTES
                                                )
                                            )
                                            // Returning true marks the result as handled even
                                            // though the pick failed.
                                            return true
                                        }
                                    }
                                    // intent.data may be null here, so the caller can get a null
                                    // Uri. The lambda runs with the cause if the coroutine is
                                    // cancelled before the value is delivered: causes other than
                                    // cancellation go to Crashlytics, server-side
                                    // ReportableExceptions as a logged message only and all others
                                    // as recorded exceptions.
                                    continuation.resume(intent.data) { e ->
                                        Timber.e(e)
                                        if (e !is CancellationException) {
                                            if (e is ReportableException && e.isServerError) {
                                                FirebaseCrashlytics.getInstance().log("Server error (${e.code}): ${e.message}")
                                                PlutoLog.c("Pluto", "Server error: ${e.message}", e)
                                            } else {
                                                val crashlytics = FirebaseCrashlytics.getInstance()
                                                crashlytics.log(e.message ?: "")
                                                crashlytics.recordException(e)
                                                PlutoLog.c("Pluto", "", e)
                                            }
                                        }
                                    }
                                } else {
                                    // Covers any result code other than RESULT_OK, and RESULT_OK
                                    // without an intent.
                                    continuation.resumeWithException(FilePickCancelledException)
                                }

                                return true
                            }
                        }
                    }
                    // Returned for other request codes and whenever the continuation is no longer
                    // active.
                    return false
                }
            }
            // Stored in a field; a second pick started before the first ends replaces the
            // stored consumer.
            activeConsumer = consumer
            // The consumer is registered before the activity starts, so it already exists when the
            // result arrives.
            activityResultManager.registerConsumer(consumer)
            val intent = Intent.createChooser(
                createPickerIntent(params.contentType),
                resourceProvider.getString(R.string.pick_image_intent_chooser_title)
            )
            // The chooser is started from whichever activity the registry reports as current at
            // this moment.
            activityRegistry.currentActivity?.startActivityForResult(intent, REQUEST_IMAGE_SELECTION_CODE)
            // Removes the consumer when the coroutine is cancelled, because the consumer cannot
            // unregister itself once the continuation is inactive.
            continuation.invokeOnCancellation { activityResultManager.unregisterConsumer(consumer) }
        }

    private var activeConsumer: OnActivityResultContract.Consumer? = null

    /**
     * Treats one megabyte as 1024000 bytes, so 5 becomes 5,120,000.
     */
    private fun Int.megabytesToBytes(): Int = this * 1024000

    /**
     * Builds an ACTION_GET_CONTENT intent whose type is the requested content type.
     * CATEGORY_OPENABLE restricts results to URIs that can be opened as streams.
     */
    private fun createPickerIntent(contentType: String): Intent {
        val intent = Intent()
        intent.action = Intent.ACTION_GET_CONTENT
        intent.type = contentType
        if (contentType == Params.CONTENT_TYPE_ANY) {
            // limits the picker to the supported file types
            val supportedMimeTypes = arrayOf(
                "image/jpeg",
                "image/jpg",
                "image/gif",
                "image/png",
                "image/tiff",
                "image/heif",
                "application/pdf",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.ms-excel",
                "application/vnd.oasis.opendocument.presentation",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",
                "application/vnd.ms-powerpoint",
                "text/rtf",
                "text/csv"
            )
            intent.putExtra(Intent.EXTRA_MIME_TYPES, supportedMimeTypes)
        }
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        return intent
    }

    /**
     * Defaults to the wildcard type, and the generated overloads let callers omit the argument.
     */
    data class Params @JvmOverloads constructor(val contentType: String = CONTENT_TYPE_ANY) {
        companion object {
            const val CONTENT_TYPE_ANY = "*/*"
            const val CONTENT_TYPE_IMAGE = "image/*"
        }
    }

    companion object {
        /**
         * Used both for the size check and as the limit reported in FileTooBigException.
         */
        const val MAX_FILE_SIZE_IN_MEGABYTES = 5
    }
}
