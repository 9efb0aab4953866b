/*
 * Reports a token refresh starting, storing whether a token exists as a Boolean and its lifetime
 * as text from formatDuration.
 */
package parent.vigilo.no.parentapplication.utils.answers

import androidx.core.os.bundleOf
import java.time.Duration
import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_TOKEN_REFRESH_STARTED

class RefreshTokenStartedEvent(isTokenPresent: Boolean, tokenLifeTime: Duration) : AnswerEvent(
    EVENT_TOKEN_REFRESH_STARTED,
    bundleOf(
        "Token is present" to isTokenPresent,
        "Token lifetime" to formatDuration(tokenLifeTime)
    )
)
