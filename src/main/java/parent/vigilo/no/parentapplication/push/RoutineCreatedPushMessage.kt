/*
 * Holds the payload of a routine-created push, passing title, text and icon on to PushMessage with
 * the ROUTINE_CREATED type fixed.
 */
package parent.vigilo.no.parentapplication.push

import androidx.annotation.DrawableRes
import parent.vigilo.no.parentapplication.fcm.PushType

/**
 * As a data class, its equality and copy cover all six properties, including routineId and
 * routineType.
 */
data class RoutineCreatedPushMessage(
        override val childId: String,
        override val title: String,
        override val text: String,
        @DrawableRes override val iconRes: Int,
        val routineId: String,
        val routineType: String) : PushMessage(title, text, iconRes, PushType.ROUTINE_CREATED)
