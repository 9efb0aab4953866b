/*
 * Reports a successful login; no parameters are attached to the event.
 */
package parent.vigilo.no.parentapplication.utils.answers

import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_LOGGED_IN

class LoggedInEvent() : AnswerEvent(EVENT_LOGGED_IN)
