/*
 * Groups three interfaces for one-off UI events. Producers post effects, owners register and
 * unregister consumers, and consumers are marked to receive effects on the main thread.
 */
package parent.vigilo.no.parentapplication.core.base

import androidx.annotation.MainThread

interface SideEffectContract {

    @MainThread
    interface Consumer<T : SideEffect> {
        fun onSideEffectReceived(sideEffect: T)
    }

    interface Producer<T : SideEffect> {
        fun postSideEffect(sideEffect: T)
        fun postSideEffectSticky(sideEffect: T)
    }

    interface Owner<T : SideEffect> {
        fun registerSideEffectConsumer(consumer: Consumer<T>)
        fun unregisterSideEffectConsumer(consumer: Consumer<T>)
    }
}
