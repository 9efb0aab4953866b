/*
 * Checks PushMessageProcessorImpl's order of processors: the foreground processor's registered
 * handlers get the message first, and the background processor gets it only when none of them
 * returns true. The background processor here only records what it receives.
 */
package parent.vigilo.no.parentapplication.push.processor

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import parent.vigilo.no.parentapplication.push.ClearDatabaseRequestedPushNotification
import parent.vigilo.no.parentapplication.push.PushMessage
import parent.vigilo.no.parentapplication.push.handler.PushMessageHandler

class PushMessageProcessorImplTest {

    private val foreground = ForegroundPushMessageProcessor()
    private val backgroundReceived = mutableListOf<PushMessage>()
    /**
     * Records each message and reports it handled, so backgroundReceived shows whether the
     * background path ran.
     */
    private val background = object : PushMessageProcessor {
        override suspend fun processPushMessage(message: PushMessage): Boolean {
            backgroundReceived += message
            return true
        }
    }
    private val processor = PushMessageProcessorImpl(foreground, background)
    private val message = ClearDatabaseRequestedPushNotification

    /**
     * A handler that takes every message or none, as an open screen might.
     */
    private fun screen(handles: Boolean) = object : PushMessageHandler<PushMessage> {
        override suspend fun handlePushMessage(message: PushMessage) = handles
    }

    @Test
    fun backgroundRunsOnlyWhenNoForegroundScreenTakesThePush() = runBlocking {
        val takingScreen = screen(handles = true)
        foreground.registerHandler(screen(handles = false))
        foreground.registerHandler(takingScreen)
        // One handler returns true, so the processor succeeds and nothing reaches the background.
        assertTrue(processor.processPushMessage(message))
        assertEquals(emptyList<PushMessage>(), backgroundReceived)

        // With the taking handler gone, only the false one is left, so the same message falls
        // through to the background exactly once.
        foreground.unregisterHandler(takingScreen)
        assertTrue(processor.processPushMessage(message))
        assertEquals(listOf<PushMessage>(message), backgroundReceived)
    }
}
