/*
 * Lists the three kinds of message thread: SCHOOL, CHILDCARE and SFO.
 */
package parent.vigilo.no.parentapplication.ui.tabs.messages.ui.model

enum class MessageThreadType {
    SCHOOL,
    CHILDCARE,
    SFO,
}
