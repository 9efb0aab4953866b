/*
 * Reports a session being set, with the tenantId, which may be null, as its parameter.
 */
package parent.vigilo.no.parentapplication.utils.answers

import androidx.core.os.bundleOf
import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_SET_SESSION

class SetSessionEvent(tenantId: String?) : AnswerEvent(EVENT_SET_SESSION, bundleOf("tenantId" to tenantId))
