package parent.vigilo.no.parentapplication.ui.home.more.vm

import parent.vigilo.no.parentapplication.ui.home.more.MoreMenuItem

/**
 * The menu rows for the child, in the order they are shown.
 */
data class MoreMenuUiModel(val items: List<MoreMenuItem>)
