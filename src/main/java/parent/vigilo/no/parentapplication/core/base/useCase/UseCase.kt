/*
 * Runs the subclass's suspending operation on a coroutine context, which is Dispatchers.IO unless
 * getContext is overridden. Before running it, execute logs the runtime class name to Timber,
 * Pluto and Crashlytics. Any exception thrown by buildUseCase propagates out of execute to its
 * caller.
 */
package parent.vigilo.no.parentapplication.core.base.useCase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import timber.log.Timber

abstract class UseCase<out Result, in Params> {

    protected abstract suspend fun buildUseCase(params: Params): Result

    /**
     * Override this to run buildUseCase on another dispatcher, for example a test dispatcher.
     */
    protected open fun getContext(): CoroutineContext = Dispatchers.IO

    suspend fun execute(params: Params): Result {
        Timber.d("Executing ${this::class.java.simpleName}")
        PlutoLog.d("Pluto", "Executing ${this::class.java.simpleName}")
        FirebaseCrashlytics.getInstance().log("Executing ${this::class.java.simpleName}")
        return supervisorScope {
            withContext(getContext()) {
                buildUseCase(params)
            }
        }
    }
}
