/*
 * Contract for handling one push-message type; contravariant T accepts supertype handlers.
 */
package parent.vigilo.no.parentapplication.push.handler

import parent.vigilo.no.parentapplication.push.PushMessage

interface PushMessageHandler<in T : PushMessage> {
    suspend fun handlePushMessage(message: T): Boolean
}
