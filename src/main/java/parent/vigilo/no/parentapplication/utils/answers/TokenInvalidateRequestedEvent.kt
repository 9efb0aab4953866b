/*
 * Reports a request to invalidate the token, with the caller's reason under the "reason" key.
 */
package parent.vigilo.no.parentapplication.utils.answers

import androidx.core.os.bundleOf
import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_TOKEN_INVALIDATE_REQUESTED

class TokenInvalidateRequestedEvent(reason: String) : AnswerEvent(
    EVENT_TOKEN_INVALIDATE_REQUESTED,
    bundleOf("reason" to reason)
)
