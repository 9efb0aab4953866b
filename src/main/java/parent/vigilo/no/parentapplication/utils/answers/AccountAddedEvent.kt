/*
 * Reports a successful account addition, recording the account count as an Int under the key
 * "number of accounts".
 */
package parent.vigilo.no.parentapplication.utils.answers

import androidx.core.os.bundleOf
import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_ACCOUNT_ADDED_SUCCESSFULLY

class AccountAddedEvent(numberOfAccounts: Int) : AnswerEvent(
    EVENT_ACCOUNT_ADDED_SUCCESSFULLY,
    bundleOf("number of accounts" to numberOfAccounts)
)
