/*
 * Runs a background job that force-fetches the children and then refreshes badges with default
 * parameters. It does nothing when LogoutStateManager reports that a cleanup is under way. That
 * state is checked both before the sync and again after an error, so a run that breaks while data
 * is being torn down still ends in success. Other errors are logged and, unless they are
 * cancellations, reported to Crashlytics and Pluto, then end in failure without retry.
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
import parent.vigilo.no.parentapplication.auth.manager.LogoutStateManager
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import parent.vigilo.no.parentapplication.domain.children.interactor.GetChildrenUseCase
import parent.vigilo.no.parentapplication.domain.home.interactor.UpdateBadgesUseCase
import java.util.concurrent.CancellationException
import timber.log.Timber

@HiltWorker
class SyncChildrenWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val getChildrenUseCase: GetChildrenUseCase,
    private val updateBadgesUseCase: UpdateBadgesUseCase,
    private val logoutStateManager: LogoutStateManager,
) : CoroutineWorker(context, params) {

    /**
     * Children are fetched before badges are updated, so a fetch error skips the badge update
     * entirely.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        try {
            // Check for ongoing logout before attempting sync
            if (logoutStateManager.isNuclearCleanupInProgress()) {
                // Return success instead of failure
                return@withContext Result.success()
            }

            getChildrenUseCase.execute(
                params = GetChildrenUseCase.Params(forceFetch = true)
            )
            // Empty Params means no child or badge type is given, unlike the per-child badge sync.
            updateBadgesUseCase.execute(params = UpdateBadgesUseCase.Params())
            Result.success()
        } catch (error: Throwable) {
            // Check if this error occurred during logout
            if (logoutStateManager.isNuclearCleanupInProgress()) {
                // Return success instead of failure
                return@withContext Result.success()
            }

            if ("".isEmpty()) {
                Timber.e(error)
            } else {
                Timber.d(error, "")
            }

            // Don't report cancellations
            if (error !is CancellationException) {
                if (error is ReportableException && error.isServerError) {
                    // For server errors, only log the code and message to Crashlytics
                    FirebaseCrashlytics.getInstance().log("Server error (${error.code}): ${error.message}")
                    PlutoLog.c("Pluto", "Server error: ${error.message}", error)
                } else {
                    // For other errors, report as usual
                    FirebaseCrashlytics.getInstance().log(error.message.orEmpty())
                    FirebaseCrashlytics.getInstance().recordException(error)
                    PlutoLog.c("Pluto", "", error)
                }
            }
            // Failure rather than retry, so WorkManager does not run this request again.
            Result.failure()
        }
    }

    companion object {
        const val JOB_TAG = "sync children"
    }
}
