/*
 * Holds the data of a meeting push as a PushMessage of type MEETING_CREATED, carrying the meeting
 * and child ids.
 */
package parent.vigilo.no.parentapplication.push

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.fcm.PushType

/**
 * Reuses the consent-form placeholder icon, and callers cannot set another one.
 */
data class MeetingCreatedPushMessage(
    override val title: String,
    override val text: String,
    val meetingId: String,
    override val childId: String,
) : PushMessage(
    title = title,
    text = text,
    iconRes = R.drawable.ic_consent_forms_placeholder,
    type = PushType.MEETING_CREATED,
    childId = childId
)
