/*
 * Reports the start of a web login, with an empty parameter bundle.
 */
package parent.vigilo.no.parentapplication.utils.answers

import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_WEB_LOGIN_STARTED

class WebLoginStartedEvent() : AnswerEvent(EVENT_WEB_LOGIN_STARTED)
