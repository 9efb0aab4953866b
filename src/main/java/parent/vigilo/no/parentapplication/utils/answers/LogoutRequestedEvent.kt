/*
 * Reports that logout began, under the logout-started name, with the caller's reason attached.
 */
package parent.vigilo.no.parentapplication.utils.answers

import androidx.core.os.bundleOf
import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_LOGOUT_STARTED

class LogoutRequestedEvent(reason: String) : AnswerEvent(EVENT_LOGOUT_STARTED, bundleOf("reason" to reason))
