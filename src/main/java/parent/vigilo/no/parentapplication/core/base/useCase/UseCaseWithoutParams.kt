/*
 * Mirrors UseCase for operations that take no input. The runtime class name is logged to Timber,
 * Pluto and Crashlytics. Then buildUseCase runs on the context from getContext, which defaults to
 * Dispatchers.IO.
 */
package parent.vigilo.no.parentapplication.core.base.useCase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class UseCaseWithoutParams<out Result> {

    protected abstract suspend fun buildUseCase(): Result

    protected open fun getContext(): CoroutineContext = Dispatchers.IO

    suspend fun execute(): Result {
        return supervisorScope {
            // Inside the supervisorScope block, a plain this refers to the CoroutineScope. The
            // label is needed to log the use case's own class name.
            Timber.d("Executing ${this@UseCaseWithoutParams::class.java.simpleName}")
            PlutoLog.d("Pluto", "Executing ${this@UseCaseWithoutParams::class.java.simpleName}")
            FirebaseCrashlytics.getInstance().log("Executing ${this@UseCaseWithoutParams::class.java.simpleName}")
            withContext(getContext()) {
                buildUseCase()
            }
        }
    }
}
