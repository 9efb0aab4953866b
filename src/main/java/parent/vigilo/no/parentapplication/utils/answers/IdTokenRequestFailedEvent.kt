/*
 * Reports a failed id token request, storing the given reason string under the "reason" key.
 */
package parent.vigilo.no.parentapplication.utils.answers

import androidx.core.os.bundleOf
import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_ID_TOKEN_REQUEST_FAILED

class IdTokenRequestFailedEvent(reason: String) : AnswerEvent(EVENT_ID_TOKEN_REQUEST_FAILED, bundleOf("reason" to reason))
