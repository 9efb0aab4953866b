/*
 * Wraps a Firebase RemoteMessage into the app's own remote-message type, carrying over only its
 * data map; no other field of the incoming message is kept.
 */
package parent.vigilo.no.parentapplication.push.mapper

import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.push.VigiloRemoteMessage

class FCMRemoteMessageMapper @Inject constructor() : Mapper<RemoteMessage, VigiloRemoteMessage> {

    override fun map(from: RemoteMessage): VigiloRemoteMessage {
        return VigiloRemoteMessage(data = from.data)
    }
}
