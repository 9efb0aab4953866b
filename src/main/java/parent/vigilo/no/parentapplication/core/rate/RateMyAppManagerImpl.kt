/*
 * Counts foreground time across sessions in preferences and, once the stored total reaches the
 * threshold, asks Google Play's in-app review API for a prompt 30 seconds into a started session.
 * onStart records the session start and schedules the delayed request, and onStop cancels it and
 * adds the session length to the total. A request runs requestReviewFlow, then launchReviewFlow on
 * success, saving a display timestamp at both steps. Once any timestamp is saved, later instances
 * no longer observe the lifecycle.
 */
package parent.vigilo.no.parentapplication.core.rate

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import dagger.hilt.android.scopes.ActivityScoped
import java.time.Duration
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import parent.vigilo.no.parentapplication.core.AppPreferences
import timber.log.Timber

/**
 * Automatically show rate my app dialog after 10 minutes of app usage
 */
@ActivityScoped
class RateMyAppManagerImpl @Inject constructor(
    private val activity: AppCompatActivity,
    private val prefs: AppPreferences,
) : RateMyAppManager, DefaultLifecycleObserver {

    private val reviewManager = ReviewManagerFactory.create(activity)
    private var reviewJob: Job? = null

    /**
     * Read from the stored seconds each time, so it includes usage saved by earlier sessions.
     */
    val appUsageDuration: Duration get() = Duration.ofSeconds(prefs.appUsageSeconds)
    private fun addAppUsage(duration: Duration) {
        // Duration.seconds truncates, so a session of 59 900 ms adds 59 s to the stored total.
        prefs.saveAppUsageSeconds(duration.seconds + appUsageDuration.seconds)
    }

    /**
     * Epoch millis set in onStart and cleared in onStop, so one session is never added twice.
     */
    var lastSessionStart: Long? = null

    init {
        // Zero means no review has been requested yet; after a timestamp is saved, new activity
        // instances never register the observer.
        if (prefs.lastRateDisplayTimestamp == 0L) {
            activity.lifecycle.addObserver(this)
        }
    }

    private fun requestReview() {
        val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
        request.addOnCompleteListener { result -> onReviewRequestComplete(result) }
        // Saved as soon as the request is issued, even if the request later fails, so the prompt
        // is not retried by later instances.
        prefs.saveLastRateDisplayTimestamp(System.currentTimeMillis())
    }

    private fun onReviewRequestComplete(request: Task<ReviewInfo>) {
        if (request.isSuccessful) {
            // We got the ReviewInfo object
            val reviewInfo: ReviewInfo = request.result
            startReviewFlow(reviewInfo)
            Timber.d("Review flow request success")
            PlutoLog.b("Pluto", "Review flow request success")
            FirebaseCrashlytics.getInstance().log("Review flow request success")
        } else {
            Timber.d("Review flow request error")
            PlutoLog.b("Pluto", "Review flow request error")
            FirebaseCrashlytics.getInstance().log("Review flow request error")
            // There was some problem, continue regardless of the result.
            when (val reason = request.exception) {
                is CancellationException -> Timber.e(reason)
                // A failed task with no exception gets only the generic logs above.
                null -> {}
                else -> {
                    Timber.e(reason)
                    FirebaseCrashlytics.getInstance().apply {
                        log(reason.message ?: "")
                        recordException(reason)
                    }
                    PlutoLog.c("Pluto", "", reason)
                }
            }
        }
    }

    private fun startReviewFlow(reviewInfo: ReviewInfo) {
        val flow: Task<Void> = reviewManager.launchReviewFlow(activity, reviewInfo)
        flow.addOnCompleteListener { result -> onReviewFlowLaunched(result) }
    }

    private fun onReviewFlowLaunched(result: Task<Void>) {
        prefs.saveLastRateDisplayTimestamp(System.currentTimeMillis())
        Timber.d("Review flow finished")
        PlutoLog.b("Pluto", "Review flow finished")
        FirebaseCrashlytics.getInstance().log("Review flow finished")
        // The flow has finished, continue regardless of the result.
    }

    /**
     * Usage from the current session is not counted until onStop, so reaching the threshold
     * triggers the prompt only in a later session.
     */
    override fun onStart(owner: LifecycleOwner) {
        lastSessionStart = System.currentTimeMillis()
        // Example: a stored 600 s meets the 600 s threshold, while 599 s schedules nothing.
        if (appUsageDuration >= Duration.ofSeconds(DISPLAY_RATE_MY_APP_AFTER_SECONDS)) {
            // Cancelling the previous job keeps repeated starts from stacking requests.
            reviewJob?.cancel()
            reviewJob = activity.lifecycleScope.launch {
                // The request fires only if the activity stays started for 30 s, because onStop
                // cancels the job before then.
                delay(30_000L)
                requestReview()
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        reviewJob?.cancel()
        // Example: a start at 1 000 000 ms and a stop at 1 090 500 ms add 90 s.
        lastSessionStart?.let { sessionStart ->
            val sessionDuration = System.currentTimeMillis() - sessionStart
            addAppUsage(Duration.ofMillis(sessionDuration))
        }
        lastSessionStart = null
    }

    companion object {
        /**
         * 600 seconds, which is ten minutes.
         */
        const val DISPLAY_RATE_MY_APP_AFTER_SECONDS = 60L * 10L
    }
}
