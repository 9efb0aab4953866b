/*
 * Reports that the session was cleared; it carries no parameters, so its bundle stays empty.
 */
package parent.vigilo.no.parentapplication.utils.answers

import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_CLEAR_SESSION

class ClearSessionEvent() : AnswerEvent(EVENT_CLEAR_SESSION)
