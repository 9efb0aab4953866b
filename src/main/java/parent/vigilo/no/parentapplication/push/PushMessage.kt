/*
 * Sealed base for push notices, so a when over its subtypes can be exhaustive; childId may be null
 * and defaults to it.
 */
package parent.vigilo.no.parentapplication.push

import androidx.annotation.DrawableRes
import parent.vigilo.no.parentapplication.fcm.PushType

sealed class PushMessage(
    open val title: String,
    open val text: String,
    @DrawableRes open val iconRes: Int,
    open val type: PushType,
    open val childId: String? = null
)
