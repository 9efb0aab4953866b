/*
 * Lists the four home tabs. NEWS is the default selection in both the model and the tab manager.
 */
package parent.vigilo.no.parentapplication.ui.home.root.adapter

enum class HomeTabItem {
    NEWS,
    MESSAGES,
    ABSENCES,
    MORE
}
