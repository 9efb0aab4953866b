/*
 * Reports that the session was found empty; its bundle stays empty.
 */
package parent.vigilo.no.parentapplication.utils.answers

import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_SESSION_IS_EMPTY

class SessionIsEmptyEvent() : AnswerEvent(EVENT_SESSION_IS_EMPTY)
