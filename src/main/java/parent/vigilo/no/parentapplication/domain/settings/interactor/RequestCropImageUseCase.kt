/*
 * Suspends the caller until an activity result for its request code arrives, turning that callback
 * into a Uri? return value. buildUseCase takes the registry's current activity, passes the uri and
 * activity to the CropImage builder, then registers a one-off consumer with
 * OnActivityResultManager. The consumer resumes the coroutine with a Uri read from the result data
 * on success, or with FilePickCancelledException otherwise, and unregisters itself; cancellation
 * unregisters it too. The consumer is also kept in activeConsumer, instance state that each call
 * overwrites.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import java.util.concurrent.CancellationException

import javax.inject.Inject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.suspendCancellableCoroutine

import parent.vigilo.no.parentapplication.auth.pin.PinManager
import parent.vigilo.no.parentapplication.core.ActivityRegistry
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.base.OnActivityResultContract
import parent.vigilo.no.parentapplication.data.base.OnActivityResultManager
import parent.vigilo.no.parentapplication.domain.FilePickCancelledException

import timber.log.Timber

@ExperimentalCoroutinesApi
class RequestCropImageUseCase @Inject constructor(
    private val activityRegistry: ActivityRegistry,
    private val onActivityResultManager: OnActivityResultManager,
    private val pinManager: PinManager
) : UseCase<Uri?, RequestCropImageUseCase.Params>() {

    /**
     * Runs the use case on the main dispatcher, so the activity and the result manager are used on
     * the main thread.
     */
    override fun getContext(): CoroutineContext = Dispatchers.Main

    private var activeConsumer: OnActivityResultContract.Consumer? = null

    override suspend fun buildUseCase(params: Params): Uri? {
        // With no current activity the call returns null at once and registers nothing, so null
        // means no activity, while a declined result throws instead.
        val activity = activityRegistry.currentActivity ?: return null
        return suspendCancellableCoroutine { cont ->
            CropImage.a(params.uri)
                    .d(CropImageView.Guidelines.ON)
                    .c(true)
                    .e(activity)
            val consumer = object : OnActivityResultContract.Consumer {
                override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
                    // Once the continuation is resumed or cancelled, the consumer reports the
                    // result as not handled rather than resuming twice.
                    if (!cont.isActive) return false
                    return when (requestCode) {
                        ACTIVITY_RESULT_CODE -> {
                            // Reset pin verification requirement
                            pinManager.resetForceRequirePin()

                            // Unregisters before resuming so this consumer gets no later results;
                            // it goes through activeConsumer, which points at the latest call's
                            // consumer.
                            activeConsumer?.let { onActivityResultManager.unregisterConsumer(it) }
                            when {
                                // Only RESULT_OK with non-null data counts as success;
                                // RESULT_CANCELED or a missing intent falls to the failure branch.
                                resultCode == Activity.RESULT_OK && data != null -> {
                                    // The lambda runs only if the coroutine is cancelled while the
                                    // value is being delivered; the value is then dropped and the
                                    // error is logged.
                                    cont.resume(CropImage.b(data).f()) { err ->
                                        val logMessage = ""
                                        if (logMessage.isEmpty()) {
                                            Timber.e(err)
                                        } else {
                                            Timber.e(err, logMessage)
                                        }
                                        // Cancellation errors stop at the local log; all other
                                        // errors go on to Crashlytics.
                                        if (err !is CancellationException) {
                                            // Server errors are written as a Crashlytics log line
                                            // with their code and returned early, so
                                            // recordException is never called for them.
                                            if (err is ReportableException && err.isServerError) {
                                                FirebaseCrashlytics.getInstance()
                                                    .log("Server error (${err.code}): ${err.message}")
                                                PlutoLog.c("Pluto", "Server error: ${err.message}", err)
                                                return@resume
                                            }
                                            val crashlytics = FirebaseCrashlytics.getInstance()
                                            crashlytics.log(err.message ?: "")
                                            crashlytics.recordException(err)
                                            PlutoLog.c("Pluto", "", err)
                                        }
                                    }
                                }
                                else -> cont.resumeWith(Result.failure(FilePickCancelledException))
                            }
                            // Marks the result as consumed for this request code, whatever the
                            // outcome.
                            true
                        }
                        else -> false
                    }
                }
            }
            activeConsumer = consumer
            onActivityResultManager.registerConsumer(consumer)
            // Removes the consumer when the caller is cancelled before a result arrives, so a late
            // result cannot reach a dead continuation.
            cont.invokeOnCancellation {
                onActivityResultManager.unregisterConsumer(consumer)
            }
        }
    }

    /**
     * Holds the image uri handed to the CropImage builder.
     */
    class Params(val uri: Uri)

    companion object {
        /**
         * The only request code the consumer handles; results with any other code return false.
         */
        private const val ACTIVITY_RESULT_CODE = 203
    }
}
