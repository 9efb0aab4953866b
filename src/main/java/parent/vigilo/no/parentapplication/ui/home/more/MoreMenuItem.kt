package parent.vigilo.no.parentapplication.ui.home.more

/**
 * One row of the more menu; the badge marks unseen content behind it.
 */
data class MoreMenuItem(
    val itemType: MoreMenuItemType,
    val showNotificationBadge: Boolean = false,
)
