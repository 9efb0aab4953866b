/*
 * Wraps a Completable built by the subclass so its work subscribes on the IO scheduler and its
 * outcome arrives on the Android main thread. Callers can take the scheduled Completable from
 * execute and subscribe to it themselves. Or they can call executeLambdas, which subscribes at
 * once and folds both outcomes into one callback.
 */
package parent.vigilo.no.parentapplication.core.base.useCase

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

abstract class CompletableUseCase<in Params> {

    abstract fun buildUseCase(params: Params): Completable

    private fun notifySuccess(onResult: (success: Boolean, error: Throwable?) -> Unit) {
        onResult(true, null)
    }

    private fun notifyError(onResult: (success: Boolean, error: Throwable?) -> Unit, it: Throwable) {
        onResult(false, it)
    }

    fun execute(params: Params): Completable {
        return buildUseCase(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * onResult receives (true, null) on completion or (false, error) on failure. The returned
     * Disposable cancels the work and the callback.
     */
    fun executeLambdas(
        params: Params,
        onResult: (success: Boolean, error: Throwable?) -> Unit,
    ): Disposable {
        return buildUseCase(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { notifySuccess(onResult) },
                { notifyError(onResult, it) }
            )
    }
}
