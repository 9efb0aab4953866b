/*
 * Holds date patterns; with LIST_ITEM, a date in March prints like "Mar 05".
 */
package parent.vigilo.no.parentapplication.utils

enum class TimeFormat(var value: String) {
    LIST_ITEM("MMM dd")
}
