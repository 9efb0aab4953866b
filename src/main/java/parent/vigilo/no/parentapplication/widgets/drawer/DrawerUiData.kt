/*
 * Holds the user names, an optional picture URL and the avatar color for the drawer.
 */
package parent.vigilo.no.parentapplication.widgets.drawer

import android.graphics.Color
import androidx.annotation.ColorInt

data class DrawerUiData(
    val firstName: String = "",
    val lastName: String = "",
    val profilePictureUrl: String? = null,
    @ColorInt val avatarColor: Int = Color.TRANSPARENT
) {
    /**
     * Joined with one space even when a name part is empty.
     */
    val fullName: String
        get() = "$firstName $lastName"
}
