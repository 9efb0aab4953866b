/*
 * Lists the main tabs, each with a title string and separate icons for the unselected and selected
 * states.
 */
package parent.vigilo.no.parentapplication.ui.activity.model

import parent.vigilo.no.parentapplication.R

enum class MainTabItem(
    val titleRes: Int,
    val iconRes: Int,
    val selectedIconRes: Int
) {
    NEWS(
        titleRes = R.string.news,
        iconRes = R.drawable.ic_news,
        selectedIconRes = R.drawable.ic_news_solid
    ),
    MESSAGES(
        titleRes = R.string.messages,
        iconRes = R.drawable.ic_messages,
        selectedIconRes = R.drawable.ic_messages_solid
    ),
    ABSENCES(
        titleRes = R.string.absence,
        iconRes = R.drawable.ic_absence,
        selectedIconRes = R.drawable.ic_absence_solid
    ),
    /**
     * Uses the settings title string and menu icons.
     */
    MORE(
        titleRes = R.string.settings,
        iconRes = R.drawable.ic_menu,
        selectedIconRes = R.drawable.ic_menu_solid
    );
    
    companion object {
        /**
         * Returns all four tabs in declaration order.
         */
        fun getAllTabs() = values().toList()
        
        /**
         * Leaves out MORE, unlike getAllTabs.
         */
        fun getAvailableTabs() = listOf(NEWS, MESSAGES, ABSENCES)
    }
}
