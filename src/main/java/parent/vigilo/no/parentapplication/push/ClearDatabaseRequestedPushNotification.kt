/*
 * One shared PushMessage of type CLEAR_DATABASE_REQUESTED, with fixed title, text and icon and no
 * payload fields.
 */
package parent.vigilo.no.parentapplication.push

import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.fcm.PushType

object ClearDatabaseRequestedPushNotification :
    PushMessage(
        title = "clear database",
        text = "clear database",
        iconRes = R.drawable.ic_action_navigation_close,
        type = PushType.CLEAR_DATABASE_REQUESTED
    )
