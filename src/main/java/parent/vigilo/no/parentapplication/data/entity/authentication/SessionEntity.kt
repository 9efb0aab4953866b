/*
 * Room entity holding one user's session: first and last name, access and refresh tokens, an
 * expiry time, a tenant id and an integer session state. Every field is non-null, so each row
 * needs all of them set.
 */
package parent.vigilo.no.parentapplication.data.entity.authentication

import androidx.room.Entity
import java.time.ZonedDateTime

@Entity
data class SessionEntity(
    val userId: String,
    val userFirstName: String,
    val userLastName: String,
    val accessToken: String,
    val refreshToken: String,
    val expiresAt: ZonedDateTime,
    val tenantId: String,
    val sessionState: Int
) {
    /**
     * Table and column names for queries.
     */
    companion object {
        const val TABLE_NAME = "sessions"
        const val COLUMN_USER_ID = "user_id"
        const val COLUMN_ACCESS_TOKEN = "access_token"
        const val COLUMN_REFRESH_TOKEN = "refresh_token"
        const val COLUMN_EXPIRES_AT = "expires_at"
        const val COLUMN_TENANT_ID = "tenant_id"
        const val COLUMN_USER_FIRST_NAME = "user_first_name"
        const val COLUMN_USER_LAST_NAME = "user_last_name"
        const val COLUMN_SESSION_STATE = "session_state"
    }
}
