/*
 * Keeps a run-time set of handlers that callers register and unregister. Each push message is
 * offered to them in insertion order until one returns true; false means none accepted it.
 */
package parent.vigilo.no.parentapplication.push.processor

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.push.handler.ForegroundPushMessageHandlerAdapter
import parent.vigilo.no.parentapplication.push.handler.PushMessageHandler

@Singleton
class ForegroundPushMessageProcessor @Inject constructor() : PushMessageProcessor,
    ForegroundPushMessageHandlerAdapter {
    private val handlers = LinkedHashSet<PushMessageHandler<PushMessage>>()

    override suspend fun processPushMessage(message: PushMessage): Boolean {
        // Iterating over a copy taken under the lock lets handlers register or unregister, even
        // from inside handlePushMessage, without concurrent modification errors.
        for (handler in synchronized(handlers) { handlers.toList() }) {
            if (handler.handlePushMessage(message)) {
                return true
            }
        }
        return false
    }

    /**
     * Registering the same handler twice keeps one entry in its first position.
     */
    override fun registerHandler(handler: PushMessageHandler<PushMessage>) {
        synchronized(handlers) {
            handlers.add(handler)
        }
    }

    override fun unregisterHandler(handler: PushMessageHandler<PushMessage>) {
        synchronized(handlers) {
            handlers.remove(handler)
        }
    }
}
