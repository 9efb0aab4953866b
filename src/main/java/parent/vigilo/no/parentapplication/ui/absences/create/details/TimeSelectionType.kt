/*
 * Names which time boundary a selection targets: start, end, or none.
 */
package parent.vigilo.no.parentapplication.ui.absences.create.details

enum class TimeSelectionType {
    Start,
    End,
    None,
}
