/*
 * Takes the Observable built by the subclass and schedules it. Subscription work runs on the IO
 * scheduler, and each emitted item, completion or error is delivered on the Android main thread.
 */
package parent.vigilo.no.parentapplication.core.base.useCase

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class ObservableUseCase<T, in Params> {

    abstract fun buildUseCase(params: Params): Observable<T>

    fun execute(params: Params): Observable<T> {
        return buildUseCase(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
