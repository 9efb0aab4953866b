/*
 * Immutable value for one signed-in account: its tokens, expiry, user name, tenant and current
 * session state, as handed out by session storage.
 */
package parent.vigilo.no.parentapplication.auth

import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.auth.manager.SessionState

data class Session(
    val accessToken: String,
    val refreshToken: String,
    val validTill: ZonedDateTime,
    val userId: String,
    val userFirstName: String,
    val userLastName: String,
    val tenantId: String,
    val sessionState: SessionState
)
