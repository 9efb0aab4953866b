/*
 * Combines the foreground and background push processors into one, so the background processor
 * only sees a message that the foreground one did not handle.
 */
package parent.vigilo.no.parentapplication.push.processor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.di.qualifier.BackgroundPushMessageProcessorQualifier
import parent.vigilo.no.parentapplication.core.di.qualifier.ForegroundPushMessageProcessorQualifier
import parent.vigilo.no.parentapplication.push.PushMessage

class PushMessageProcessorImpl @Inject constructor(
    @ForegroundPushMessageProcessorQualifier
    private val foregroundPushMessageProcessor: PushMessageProcessor,
    @BackgroundPushMessageProcessorQualifier
    private val backgroundPushMessageProcessor: PushMessageProcessor
) : PushMessageProcessor {

    /**
     * The `||` short-circuits, so a true from the foreground call skips the background call
     * entirely; the result is true if either processor handled the message.
     */
    override suspend fun processPushMessage(message: PushMessage): Boolean =
        foregroundPushMessageProcessor.processPushMessage(message) ||
                backgroundPushMessageProcessor.processPushMessage(message)
}
