/*
 * Reports that the token was invalidated; no parameters are attached.
 */
package parent.vigilo.no.parentapplication.utils.answers

import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_TOKEN_INVALIDATED

class TokenInvalidatedEvent() : AnswerEvent(EVENT_TOKEN_INVALIDATED)
