/*
 * Builds a SessionEntity from a JWT access token. The user's id, names and tenant come from the
 * decoded token's personId, firstName, lastName and tenantId claims, and the expiry comes from its
 * exp claim. The refresh token and session state are not in the token, so the caller supplies them
 * through Params. A token without a non-empty personId is rejected with AccessRestrictedException
 * instead of producing a session.
 */
package parent.vigilo.no.parentapplication.domain.mapper.auth

import java.time.Instant
import java.time.ZonedDateTime
import javax.inject.Inject
import javax.inject.Singleton
import org.json.JSONObject
import parent.vigilo.no.parentapplication.auth.manager.AccessRestrictedException
import parent.vigilo.no.parentapplication.auth.manager.SessionState
import parent.vigilo.no.parentapplication.core.TimeZoneIdProvider
import parent.vigilo.no.parentapplication.data.entity.authentication.SessionEntity
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.utils.JWTUtils

@Singleton
class SessionFromAccessTokenMapper @Inject constructor(private val timeZoneIdProvider: TimeZoneIdProvider) : MapperWithParams<String, SessionEntity, SessionFromAccessTokenMapper.Params> {

    class Params(val refreshToken: String, val sessionState: SessionState)

    override fun map(from: String, params: Params): SessionEntity {
        val accessToken = from
        val obj = JWTUtils.decoded(accessToken)
        /**
         * A missing or empty personId throws AccessRestrictedException. A missing firstName,
         * lastName, tenantId or exp claim makes the org.json getters throw JSONException.
         */
        return if (obj.has("personId") && obj.getString("personId").isNotEmpty()) {
            SessionEntity(
                userId = obj.getString("personId"),
                userFirstName = obj.getString("firstName"),
                userLastName = obj.getString("lastName"),
                accessToken = accessToken,
                refreshToken = params.refreshToken,
                expiresAt = obj.parseExpiresAt(),
                tenantId = obj.getString("tenantId"),
                sessionState = params.sessionState.serializedValue
            )
        } else {
            throw AccessRestrictedException
        }
    }

    /**
     * exp is read as whole seconds since the epoch in UTC, then re-expressed in the current time
     * zone without changing the instant. For example, exp 3600 is 01:00 UTC on 1 January 1970,
     * shown as that same moment in local time.
     */
    private fun JSONObject.parseExpiresAt() = ZonedDateTime.ofInstant(
            Instant.ofEpochSecond(this.getLong("exp")),
            timeZoneIdProvider.utcTimeZone
        ).withZoneSameInstant(timeZoneIdProvider.currentTimeZone)

    companion object
}
