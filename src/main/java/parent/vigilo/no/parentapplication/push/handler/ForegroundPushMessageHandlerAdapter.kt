/*
 * Declares how to register and unregister push message handlers that accept any PushMessage.
 */
package parent.vigilo.no.parentapplication.push.handler

import parent.vigilo.no.parentapplication.push.PushMessage

interface ForegroundPushMessageHandlerAdapter {

    fun registerHandler(handler: PushMessageHandler<PushMessage>)

    fun unregisterHandler(handler: PushMessageHandler<PushMessage>)

}
