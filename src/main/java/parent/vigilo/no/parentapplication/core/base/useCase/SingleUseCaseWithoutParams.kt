/*
 * Applies the same scheduling and error routing as SingleUseCase, for operations that take no
 * input. The subclass builds the Single. execute returns it subscribed on IO and observed on the
 * main thread. executeLambdas subscribes immediately and sends the result to onSuccess or the
 * error to onError. If onError is omitted, logError records the error, skipping Crashlytics and
 * Pluto for cancellations.
 */
package parent.vigilo.no.parentapplication.core.base.useCase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.CancellationException
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException
import timber.log.Timber

abstract class SingleUseCaseWithoutParams<T> {

    abstract fun buildUseCase(): Single<T>

    // Default error handler: logs locally and reports to Crashlytics unless the work was cancelled
    private fun logError(error: Throwable) {
        Timber.e(error)
        if (error is CancellationException) return
        // A server error flagged by ReportableException is logged to Crashlytics with its code. It
        // is not passed to recordException, which only the else branch calls.
        if (error is ReportableException && error.isServerError) {
            FirebaseCrashlytics.getInstance().apply {
                log("Server error (${error.code}): ${error.message}")
            }
            PlutoLog.e("Pluto", "Server error: ${error.message}", error)
        } else {
            FirebaseCrashlytics.getInstance().apply {
                log(error.message ?: "")
                recordException(error)
            }
            PlutoLog.e("Pluto", "", error)
        }
    }

    fun execute(): Single<T> {
        return buildUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun executeLambdas(
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = { logError(it) },
    ): Disposable {
        return buildUseCase()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { t, error ->
                if (error != null) {
                    onError(error)
                } else {
                    onSuccess(t)
                }
            }
    }
}
