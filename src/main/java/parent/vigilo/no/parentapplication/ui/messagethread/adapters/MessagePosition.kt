/*
 * Four positions a message row can take: TOP, MIDDLE, BOTTOM, FULL.
 */
package parent.vigilo.no.parentapplication.ui.messagethread.adapters

enum class MessagePosition {
    TOP,
    MIDDLE,
    BOTTOM,
    FULL
}
