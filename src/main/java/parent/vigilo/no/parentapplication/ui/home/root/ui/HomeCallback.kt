/*
 * Defines the callback a home screen uses to report user actions (back, settings, creating
 * checkout notes, absences and messages, opening checkout notes), to change toolbar and
 * floating-button state, to react to tab selection and to pick a child. The companion gives an
 * implementation in which every method does nothing, for use wherever a callback is required but
 * no behavior is wanted.
 */
package parent.vigilo.no.parentapplication.ui.home.root.ui

import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.common.view.ViewCallback
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState
import parent.vigilo.no.parentapplication.ui.home.root.adapter.HomeTabItem

/**
 * HomeCallback is simple UI interface for modifying data of home view
 * and interfacing with other viewModels and views.
 */
interface HomeCallback : ViewCallback {

    /**
     * The default implementation builds and returns a new empty list on every read.
     */
    val availableTabs: List<HomeTabItem>

    override fun onBackClicked()
    fun openSettingsClicked()
    fun onCreateCheckoutNoteClicked()
    fun onCreateAbsenceClicked()
    fun onCreateMessageClicked()
    fun openCheckoutNotesClicked()

    fun setTabState(tabState: ToolbarState)
    fun toggleFabState()
    /**
     * Callers may omit selected, which then is false; implementations inherit this default and
     * cannot redeclare it, as the default object shows.
     */
    fun onTabSelected(tab: HomeTabItem, selected: Boolean = false)

    fun selectChild(child: Child)

    companion object {

        // Each call returns a new anonymous object with no state.
        fun createDefault(): HomeCallback = object : HomeCallback {
            override fun onBackClicked() {
            }

            override val availableTabs: List<HomeTabItem>
                get() = emptyList()

            override fun openSettingsClicked() {
            }

            override fun onCreateCheckoutNoteClicked() {
            }

            override fun selectChild(child: Child) {
                // no-op
            }

            override fun onCreateAbsenceClicked() {
            }

            override fun onCreateMessageClicked() {
            }

            override fun openCheckoutNotesClicked() {
            }

            override fun setTabState(tabState: ToolbarState) {
            }

            override fun toggleFabState() {
            }

            override fun onTabSelected(tab: HomeTabItem, selected: Boolean) {

            }
        }
    }
}
