/*
 * Defines the callbacks a caller implements to react to UI actions: tab and child selection,
 * toolbar state changes, the floating action button, drawer opening and closing, back presses, and
 * shortcuts to create absences, checkout notes and messages or to open settings and checkout
 * notes. The companion supplies an implementation that ignores every call, for callers that need
 * an instance without real handling.
 */
package parent.vigilo.no.parentapplication.ui.activity.compose

import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem
import parent.vigilo.no.parentapplication.ui.activity.model.ToolbarState

interface MainActivityCallback {
    fun onTabSelected(tab: MainTabItem)
    fun setToolbarState(state: ToolbarState)
    fun toggleFabState()
    fun collapseFab()
    fun openDrawer()
    fun closeDrawer()
    fun onBackClicked()
    fun onCreateAbsenceClicked()
    fun onCreateCheckoutNoteClicked()
    fun onCreateMessageClicked()
    fun openSettings()
    fun openCheckoutNotes()
    fun onChildSelected(child: Child)

    companion object {
        // Each call returns a new anonymous object whose empty methods return normally without any
        // effect.
        fun createDefault(): MainActivityCallback = object : MainActivityCallback {
            override fun onTabSelected(tab: MainTabItem) {}
            override fun setToolbarState(state: ToolbarState) {}
            override fun toggleFabState() {}
            override fun collapseFab() {}
            override fun openDrawer() {}
            override fun closeDrawer() {}
            override fun onBackClicked() {}
            override fun onCreateAbsenceClicked() {}
            override fun onCreateCheckoutNoteClicked() {}
            override fun onCreateMessageClicked() {}
            override fun openSettings() {}
            override fun openCheckoutNotes() {}
            override fun onChildSelected(child: Child) {}
        }
    }
}
