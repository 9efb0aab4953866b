/*
 * Base view model that holds the latest UI model, reports errors and delivers one-off side effects
 * to registered consumers. Screen state goes through updateUiModel, which keeps a copy in uiModel
 * and posts the model to LiveData observers. Errors are logged to Crashlytics and Pluto, then
 * emitted on errorsFlow. Side effects are sent to the consumer set from viewModelScope coroutines.
 * Sticky effects wait in a queue while no consumer is registered and are replayed on the next
 * registerSideEffectConsumer call.
 */
package parent.vigilo.no.parentapplication.core.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mocklets.pluto.PlutoLog

import java.util.Queue
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentLinkedQueue

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

import parent.vigilo.no.parentapplication.core.base.SideEffectContract.Consumer
import parent.vigilo.no.parentapplication.core.base.SideEffectContract.Owner
import parent.vigilo.no.parentapplication.core.base.SideEffectContract.Producer
import parent.vigilo.no.parentapplication.core.exceptions.ReportableException

import timber.log.Timber

abstract class BaseViewModel<UiModel, SE : SideEffect> :
    ViewModel(),
    Owner<SE>,
    Producer<SE> {

    val uiModelData = MutableLiveData<UiModel>()
    /**
     * Holds sticky effects posted while no consumer was registered, in posting order.
     */
    private val sideEffectQueue: Queue<SE> = ConcurrentLinkedQueue()
    private val consumers: MutableSet<Consumer<SE>> = mutableSetOf()

    var uiModel: UiModel? = null
        private set

    /**
     * With replay 0, errors emitted while nothing collects are not kept. The one-slot buffer with
     * DROP_OLDEST lets tryEmit succeed without suspending.
     */
    val errorsFlow: MutableSharedFlow<Throwable> = MutableSharedFlow(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    fun updateUiModel(model: UiModel?) {
        if (model != null) {
            // postValue reaches observers later on the main thread, but uiModel is set at once, so
            // uiModel can be newer than what observers have seen.
            uiModelData.postValue(model)
            uiModel = model
        } else {
            Timber.w("UiModel is null")
        }
    }

    fun updateUiModelWithFallback(model: UiModel?, fallback: UiModel?) {
        // A null model falls back to fallback. If both are null, only the warning is logged.
        model?.let(::updateUiModel) ?: updateUiModel(fallback)
    }

    fun reportError(error: Throwable) {
        Timber.e(error)
        // Cancellations skip Crashlytics and Pluto but still reach errorsFlow.
        if (error !is CancellationException) {
            if (error is ReportableException && error.isServerError) {
                FirebaseCrashlytics.getInstance().log("Server error (${error.code}): ${error.message}")
                PlutoLog.c("Pluto", "Server error: ${error.message}", error)
            } else {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.log(error.message ?: "")
                crashlytics.recordException(error)
                PlutoLog.c("Pluto", "", error)
            }
        }

        errorsFlow.tryEmit(error)
    }

    fun postNullableSideEffect(effect: SideEffect?) {
        @Suppress("UNCHECKED_CAST")
        effect?.let { postSideEffect(it as SE) }
    }

    fun postNullableSideEffectSticky(effect: SideEffect?) {
        @Suppress("UNCHECKED_CAST")
        effect?.let { postSideEffectSticky(it as SE) }
    }

    // Runs onSuccess in the view model scope; any failure is passed to onError
    @Deprecated("Avoid using this method if possible")
    fun launchLocal(
        onError: suspend (Throwable) -> Unit = { reportError(it) },
        onSuccess: suspend () -> Unit
    ): Job = viewModelScope.launch {
        try {
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
            return@launch
        }
    }

    // SideEffectContract.Producer
    override fun postSideEffect(sideEffect: SE) {
        // Consumers registered when the coroutine runs get the effect; if none are registered, the
        // effect is lost.
        launchLocal(onSuccess = {
            consumers.forEach { it.onSideEffectReceived(sideEffect) }
        })
    }

    override fun postSideEffectSticky(sideEffect: SE) {
        if (consumers.isEmpty()) {
            sideEffectQueue.offer(sideEffect)
        } else {
            launchLocal(onSuccess = {
                if (consumers.isEmpty()) {
                    sideEffectQueue.offer(sideEffect)
                } else {
                    consumers.forEach { it.onSideEffectReceived(sideEffect) }
                }
            })
        }
    }

    // SideEffectContract.Owner
    override fun registerSideEffectConsumer(consumer: Consumer<SE>) {
        consumers.add(consumer)
        // Size is read once, so only effects queued before this call are replayed. Each one goes
        // to every consumer, not just the new one: two queued effects give two posts.
        val size = sideEffectQueue.size
        repeat(size) {
            postSideEffect(sideEffectQueue.poll())
        }
    }

    override fun unregisterSideEffectConsumer(consumer: Consumer<SE>) {
        consumers.remove(consumer)
    }

    open fun onStart() {}

    open fun onStop() {}
}
