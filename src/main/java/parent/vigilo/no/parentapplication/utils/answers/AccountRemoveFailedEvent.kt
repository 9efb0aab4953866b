/*
 * Reports a failed account removal, carrying the account count under the same "number of accounts"
 * key as the other account events.
 */
package parent.vigilo.no.parentapplication.utils.answers

import androidx.core.os.bundleOf
import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_ACCOUNT_REMOVE_FAILED

class AccountRemoveFailedEvent(numberOfAccounts: Int) : AnswerEvent(
    EVENT_ACCOUNT_REMOVE_FAILED,
    bundleOf("number of accounts" to numberOfAccounts)
)
