/*
 * Declares the one suspending call that receives a PushMessage and reports a Boolean.
 */
package parent.vigilo.no.parentapplication.push.processor

import parent.vigilo.no.parentapplication.push.PushMessage

interface PushMessageProcessor {
    suspend fun processPushMessage(message: PushMessage): Boolean
}
