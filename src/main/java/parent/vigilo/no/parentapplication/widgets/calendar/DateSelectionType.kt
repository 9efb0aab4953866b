/*
 * Three selection roles: Start, End, or None for an unselected date.
 */
package parent.vigilo.no.parentapplication.widgets.calendar

enum class DateSelectionType { Start, End, None }
