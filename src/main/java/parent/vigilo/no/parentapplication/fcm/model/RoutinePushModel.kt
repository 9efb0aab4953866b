/*
 * Plain holder for a routine notification's text, icon and target child id.
 */
package parent.vigilo.no.parentapplication.fcm.model

import androidx.annotation.DrawableRes

data class RoutinePushModel(
    val id: String,
    val title: String,
    val body: String,
    @DrawableRes val iconRes: Int,
    val childId: String,
)
