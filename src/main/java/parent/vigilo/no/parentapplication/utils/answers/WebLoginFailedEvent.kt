/*
 * Reports a failed web login; the reason may be null and is stored as given.
 */
package parent.vigilo.no.parentapplication.utils.answers

import androidx.core.os.bundleOf
import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_WEB_LOGIN_FAILED

class WebLoginFailedEvent(reason: String?) : AnswerEvent(EVENT_WEB_LOGIN_FAILED, bundleOf("reason" to reason))
