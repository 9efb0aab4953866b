package parent.vigilo.no.parentapplication.ui.home.more

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import parent.vigilo.no.parentapplication.R

/**
 * The entries the more menu can show, each with its icon and title.
 */
enum class MoreMenuItemType(@DrawableRes val icon: Int, @StringRes val title: Int) {
    ALLERGIES(R.drawable.ic_hands, R.string.allergies_action_title),
    CONSENTS(R.drawable.ic_consents, R.string.channel_name_consents),
}
