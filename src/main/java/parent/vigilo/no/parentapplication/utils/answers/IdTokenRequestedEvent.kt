/*
 * Reports an id token request; a null tenantId is still put into the bundle, as a null entry.
 */
package parent.vigilo.no.parentapplication.utils.answers

import androidx.core.os.bundleOf
import parent.vigilo.no.parentapplication.utils.answers.Events.EVENT_ID_TOKEN_REQUESTED

class IdTokenRequestedEvent(tenantId: String?) : AnswerEvent(EVENT_ID_TOKEN_REQUESTED, bundleOf("tenantId" to tenantId))
