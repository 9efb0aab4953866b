/*
 * Callbacks that ask the implementer to reload absences, news or messages after a push.
 */
package parent.vigilo.no.parentapplication.ui.home

interface MenuBadgeListener {
    fun refreshAbsencesDataOnPush()
    fun refreshNewsDataOnPush()
    fun refreshMessageDataOnPush()
}
