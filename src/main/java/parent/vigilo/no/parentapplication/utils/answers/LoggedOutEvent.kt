/*
 * Reports a completed logout, carrying an empty parameter bundle.
 */
package parent.vigilo.no.parentapplication.utils.answers

import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_LOGGED_OUT

class LoggedOutEvent() : AnswerEvent(EVENT_LOGGED_OUT)
