/*
 * Holds the payload of a routine-updated push; it matches the created variant in fields and
 * differs only in the fixed ROUTINE_UPDATED type it passes on.
 */
package parent.vigilo.no.parentapplication.push

import androidx.annotation.DrawableRes
import parent.vigilo.no.parentapplication.fcm.PushType

/**
 * childId overrides a PushMessage member but, unlike title, text and iconRes, is not handed to its
 * constructor.
 */
data class RoutineUpdatedPushMessage(
        override val childId: String,
        override val title: String,
        override val text: String,
        @DrawableRes override val iconRes: Int,
        val routineId: String,
        val routineType: String) : PushMessage(title, text, iconRes, PushType.ROUTINE_UPDATED)
