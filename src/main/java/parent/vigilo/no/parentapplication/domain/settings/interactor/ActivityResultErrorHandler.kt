/*
 * Logs a throwable to Timber and then, unless it is a coroutine cancellation, reports it to
 * Crashlytics and Pluto. A server-side ReportableException is kept only as a log line with its
 * code. Any other error is also recorded as a Crashlytics exception. It is used as the
 * cancellation callback when the picture continuation is resumed.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import java.util.concurrent.CancellationException
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import timber.log.Timber

internal object ActivityResultErrorHandler : (Throwable) -> Unit {
    override fun invoke(err: Throwable) {
        val message = ""
        if (message.isEmpty()) {
            Timber.e(err)
        } else {
            Timber.e(err, message)
        }
        // In kotlinx.coroutines, CancellationException is an alias of this class, so ordinary
        // coroutine cancellations are logged locally but never reported.
        if (err !is CancellationException) {
            // Server errors become a breadcrumb with the HTTP-style code, for example "Server
            // error (500): ...", rather than a recorded non-fatal exception.
            if (err is ReportableException && err.isServerError) {
                FirebaseCrashlytics.getInstance().log("Server error (${err.code}): ${err.message}")
                PlutoLog.c("Pluto", "Server error: ${err.message}", err)
            } else {
                FirebaseCrashlytics.getInstance().run {
                    log(err.message ?: "")
                    recordException(err)
                }
                PlutoLog.c("Pluto", message, err)
            }
        }
    }
}
