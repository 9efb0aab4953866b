/*
 * Takes the Maybe built by the subclass and schedules it. Subscription work runs on the IO
 * scheduler, and the value, empty completion or error is delivered on the Android main thread.
 */
package parent.vigilo.no.parentapplication.core.base.useCase

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class MaybeUseCase<T, in Params> {

    abstract fun buildUseCase(params: Params): Maybe<T>

    fun execute(params: Params): Maybe<T> {
        return buildUseCase(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
