/*
 * Schedules a Single built by the subclass on the IO scheduler and delivers its outcome on the
 * Android main thread. execute returns the scheduled Single for the caller to subscribe to.
 * executeLambdas subscribes immediately and routes the value to onSuccess or the error to onError.
 * If no onError is given, logError writes every error to Timber. Errors other than a
 * CancellationException also go to Crashlytics and Pluto.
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

abstract class SingleUseCase<T, in Params> {

    abstract fun buildUseCase(params: Params): Single<T>

    // Default error handler: logs locally and reports to Crashlytics unless the work was cancelled
    private fun logError(error: Throwable) {
        Timber.e(error)
        // A cancellation is logged through Timber only and never reaches Crashlytics or Pluto.
        if (error is CancellationException) return
        // A server error flagged by ReportableException is added to Crashlytics as a log line
        // carrying its code. Only other errors are passed to recordException.
        if (error is ReportableException && error.isServerError) {
            FirebaseCrashlytics.getInstance().apply {
                log("Server error (${error.code}): ${error.message}")
            }
            PlutoLog.e("Pluto", "Server error: ${error.message}", error)
        } else {
            FirebaseCrashlytics.getInstance().apply {
                // A null message is logged as an empty string, so the log call still receives a
                // value.
                log(error.message ?: "")
                recordException(error)
            }
            PlutoLog.e("Pluto", "", error)
        }
    }

    fun execute(params: Params): Single<T> {
        return buildUseCase(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun executeLambdas(
        params: Params,
        onSuccess: (T) -> Unit,
        onError: (Throwable) -> Unit = { logError(it) },
    ): Disposable {
        return buildUseCase(params)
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
