/*
 * Five item time categories; their ordinals run from 0 for NEW to 4 for DATE.
 */
package parent.vigilo.no.parentapplication.utils

enum class ItemTimeFormat {
    NEW,
    MIN,
    HOURS,
    YESTERDAY,
    DATE
}
