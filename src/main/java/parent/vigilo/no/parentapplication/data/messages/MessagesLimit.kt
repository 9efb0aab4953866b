/*
 * Fixed time windows for messages, each paired with its serialized string name.
 */
package parent.vigilo.no.parentapplication.data.messages

enum class MessagesLimit(val serialName: String) {
    ALL("all"),
    HALF_MONTH("14_days"),
    MONTH("month"),
    THREE_MONTHS("3_months"),
    SIX_MONTHS("6_months"),
    LAST_YEAR("last_year"),
}
