/*
 * Five toolbar states: UNDEFINED, plus NEWS, MESSAGES, ABSENCES and MORE.
 */
package parent.vigilo.no.parentapplication.ui.home

enum class ToolbarState {
    UNDEFINED,
    NEWS,
    MESSAGES,
    ABSENCES,
    MORE
}
