/*
 * Session states with stable integer codes for storage. fromInt returns null for any unmatched
 * code, including NULL_STATE_INT.
 */
package parent.vigilo.no.parentapplication.auth.manager

enum class SessionState(val serializedValue: Int) {
    USER_LOGOUT(0),
    EXPIRED(1),
    SESSION_OK(2),
    ACCESS_RESTRICTED(3),
    NONE(4);
    companion object {
        const val NULL_STATE_INT = -999
        fun fromInt(value: Int) = entries.find { it.serializedValue == value }
    }
}
