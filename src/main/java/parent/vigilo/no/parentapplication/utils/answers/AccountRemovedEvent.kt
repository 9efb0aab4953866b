/*
 * Reports a completed account removal; the count goes into the bundle as an Int under "number of
 * accounts".
 */
package parent.vigilo.no.parentapplication.utils.answers

import androidx.core.os.bundleOf
import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_ACCOUNT_REMOVE_SUCCESS

class AccountRemovedEvent(numberOfAccounts: Int) : AnswerEvent(
    EVENT_ACCOUNT_REMOVE_SUCCESS,
    bundleOf("number of accounts" to numberOfAccounts)
)
