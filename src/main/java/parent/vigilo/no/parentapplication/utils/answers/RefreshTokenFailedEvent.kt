/*
 * Reports a failed token refresh with three parameters: the reason, the account count and a
 * tenantId that may be null.
 */
package parent.vigilo.no.parentapplication.utils.answers

import androidx.core.os.bundleOf
import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_TOKEN_REFRESH_FAILED

class RefreshTokenFailedEvent(reason: String, tenantId: String?, accountsSize: Int) : AnswerEvent(
    EVENT_TOKEN_REFRESH_FAILED,
    bundleOf(
        "reason" to reason,
        "number of accounts" to accountsSize,
        "tenantId" to tenantId
    )
)
