/*
 * Mirrors a file-state flow into a Compose state. The listener's flow for the attachment is
 * collected, and each emission becomes the receiver's value. collectLatest drops unfinished
 * handling of an older emission once a newer one arrives. Every failure is logged with Timber.
 * Cancellation then ends quietly, and other errors are also sent to Crashlytics and PlutoLog.
 */
package parent.vigilo.no.parentapplication.widgets

import androidx.compose.runtime.MutableState

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import java.util.concurrent.CancellationException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.data.files.FileStateData

import timber.log.Timber

internal suspend fun MutableState<FileStateData?>.collectFileState(
    listener: suspend (Attachment) -> Flow<FileStateData>,
    attachment: Attachment
) {
    try {
        listener(attachment).collectLatest {
            value = it
        }
    } catch (exception: Throwable) {
        Timber.e(exception)
        // Cancellation is logged but not reported, and it is swallowed rather than rethrown.
        if (exception is CancellationException) {
            return
        }
        // Server errors leave a breadcrumb that includes their code, but they are not recorded as
        // non-fatal exceptions.
        if (exception is ReportableException && exception.isServerError) {
            FirebaseCrashlytics.getInstance()
                .log("Server error (${exception.code}): ${exception.message}")
            PlutoLog.c("Pluto", "Server error: ${exception.message}", exception)
        } else {
            // A null message is logged as an empty line.
            FirebaseCrashlytics.getInstance().log(exception.message ?: "")
            FirebaseCrashlytics.getInstance().recordException(exception)
            PlutoLog.c("Pluto", "", exception)
        }
    }
}
