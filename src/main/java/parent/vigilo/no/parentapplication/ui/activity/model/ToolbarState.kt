/*
 * Holds one toolbar state per main tab, plus an extra HIDDEN state.
 */
package parent.vigilo.no.parentapplication.ui.activity.model

enum class ToolbarState {
    NEWS,
    MESSAGES,
    ABSENCES,
    MORE,
    HIDDEN
}
