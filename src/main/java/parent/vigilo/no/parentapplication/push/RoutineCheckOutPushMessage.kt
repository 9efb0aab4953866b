/*
 * Models a routine check-out push notice, shaped like check-in but tagged CHECK_OUT, with a
 * caller-supplied icon.
 */
package parent.vigilo.no.parentapplication.push

import androidx.annotation.DrawableRes
import parent.vigilo.no.parentapplication.fcm.PushType

data class RoutineCheckOutPushMessage(
    override val childId: String,
    override val title: String,
    override val text: String,
    @DrawableRes override val iconRes: Int,
    val routineId: String
) : PushMessage(title, text, iconRes, PushType.CHECK_OUT)
