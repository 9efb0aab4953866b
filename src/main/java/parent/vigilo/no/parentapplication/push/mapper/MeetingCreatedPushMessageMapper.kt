/*
 * Builds a meeting-created push message from a remote message's data map without checking the
 * message type, so choosing this mapper only for meeting pushes is left to the caller.
 */
package parent.vigilo.no.parentapplication.push.mapper

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.push.MeetingCreatedPushMessage
import parent.vigilo.no.parentapplication.push.VigiloRemoteMessage

@Singleton
class MeetingCreatedPushMessageMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) : Mapper<VigiloRemoteMessage, MeetingCreatedPushMessage> {

    override fun map(from: VigiloRemoteMessage): MeetingCreatedPushMessage {
        return MeetingCreatedPushMessage(
            title = resourceProvider.getString(R.string.meeting_created_push_title),
            text = "",
            meetingId = from.data["meetingId"]!!,
            childId = from.data["childId"]!!
        )
    }
}
