/*
 * Converts a stored SessionEntity to the domain Session and back. The fields are copied one to
 * one, expiresAt and validTill are renamed into each other, and sessionState is translated between
 * its stored integer and the SessionState enum.
 */
package parent.vigilo.no.parentapplication.domain.mapper.auth

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.auth.Session
import parent.vigilo.no.parentapplication.auth.manager.SessionState
import parent.vigilo.no.parentapplication.data.entity.authentication.SessionEntity
import parent.vigilo.no.parentapplication.domain.base.Mapper

@Singleton
class SessionMapper @Inject constructor() : Mapper<SessionEntity, Session> {
    /**
     * An integer that SessionState.fromInt does not recognise becomes NONE. Mapping back then
     * writes NONE's serialized value, not the original integer.
     */
    override fun map(from: SessionEntity): Session = from.run {
        Session(
            accessToken = accessToken,
            refreshToken = refreshToken,
            validTill = expiresAt,
            userId = userId,
            userFirstName = userFirstName,
            userLastName = userLastName,
            tenantId = tenantId,
            sessionState = SessionState.fromInt(sessionState) ?: SessionState.NONE
        )
    }

    /**
     * The session state is stored through its serializedValue, the integer form that map reads
     * back with SessionState.fromInt.
     */
    override fun reverse(from: Session): SessionEntity = from.run {
        SessionEntity(
            userId = userId,
            userFirstName = userFirstName,
            userLastName = userLastName,
            accessToken = accessToken,
            refreshToken = refreshToken,
            expiresAt = validTill,
            tenantId = tenantId,
            sessionState = sessionState.serializedValue
        )
    }
}
