/*
 * Reports a successful refresh; the lifetime is formatted by formatDuration, as in the started
 * event, so both share the "Token lifetime" key.
 */
package parent.vigilo.no.parentapplication.utils.answers

import androidx.core.os.bundleOf
import java.time.Duration
import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_TOKEN_REFRESH_SUCCESS

class RefreshTokenSuccessEvent(tokenLifeTime: Duration, numberOfAccounts: Int) : AnswerEvent(
    EVENT_TOKEN_REFRESH_SUCCESS,
    bundleOf(
        "Token lifetime" to formatDuration(tokenLifeTime),
        "number of accounts" to numberOfAccounts
    )
)
