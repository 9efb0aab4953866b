/*
 * Runs the database-clearing use case as a WorkManager job on the IO dispatcher and maps the
 * outcome to a work Result. Any throwable is caught, logged and turned into Result.failure().
 * Cancellation is not reported, server errors are only logged, and every other error is also
 * recorded as a non-fatal exception.
 */
package parent.vigilo.no.parentapplication.core.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.settings.interactor.ClearDatabaseUseCase
import timber.log.Timber

@HiltWorker
class ClearDatabaseWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val clearDatabaseUseCase: ClearDatabaseUseCase,
) : CoroutineWorker(context, params) {

    override suspend fun doWork() = withContext(Dispatchers.IO) {
        try {
            clearDatabaseUseCase.execute()
            Result.success()
        } catch (throwable: Throwable) {
            if ("".isEmpty()) Timber.e(throwable) else Timber.d(throwable, "")

            // A CancellationException, such as when WorkManager stops the job, still yields
            // failure but stays out of Crashlytics and Pluto.
            if (throwable !is CancellationException) {
                // Server errors are logged with their code as breadcrumbs but not passed to
                // recordException, so they create no Crashlytics issue of their own.
                if (throwable is ReportableException && throwable.isServerError) {
                    FirebaseCrashlytics.getInstance().log("Server error (${throwable.code}): ${throwable.message}")
                    PlutoLog.c("Pluto", "Server error: ${throwable.message}", throwable)
                } else {
                    FirebaseCrashlytics.getInstance().log(throwable.message.orEmpty())
                    FirebaseCrashlytics.getInstance().recordException(throwable)
                    PlutoLog.c("Pluto", "", throwable)
                }
            }

            // Failure rather than retry means WorkManager will not run this request again by
            // itself.
            Result.failure()
        }
    }

    companion object {
        const val TAG = "clear_database"
        const val WORK_NAME = "clear_database"
    }
}
