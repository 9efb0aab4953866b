/*
 * Maps the push-type strings carried in payloads to enum constants. Several constant names differ
 * from their wire strings, for example CHECK_IN for "CLIENT_CHECKED_IN".
 */
package parent.vigilo.no.parentapplication.fcm

import androidx.annotation.Keep

@Keep
enum class PushType(val type: String) {
    MESSAGE_CREATED("MESSAGE_CREATED"),
    MESSAGE_REPLIED("MESSAGE_REPLIED"),
    AFTER_SCHOOL_MESSAGE_CREATED("AFTER_SCHOOL_MESSAGE_CREATED"),
    AFTER_SCHOOL_MESSAGE_REPLIED("AFTER_SCHOOL_MESSAGE_REPLIED"),
    POST_CREATED("POST_CREATED"),
    POST_UPDATED("POST_UPDATED"),
    ABSENCE_CREATED("MESSAGE_RELATION_ABSENCE_CREATED"),
    ABSENCE_REPLIED("MESSAGE_RELATION_ABSENCE_REPLIED"),
    ABSENCE_UPDATED("ABSENCE_MESSAGE_THREAD_UPDATED"),
    ABSENCE_NOTIFICATION_CREATED("ABSENCE_NOTIFICATION_MESSAGE_CREATED"),
    ABSENCE_NOTIFICATION_REPLIED("ABSENCE_NOTIFICATION_MESSAGE_REPLIED"),
    ROUTINE_CREATED("ROUTINE_CREATED"),
    ROUTINE_UPDATED("ROUTINE_UPDATED"),
    CHECK_IN("CLIENT_CHECKED_IN"),
    CHECK_OUT("CLIENT_CHECKED_OUT"),
    PEDAGOGICAL_PLAN_CREATED("PEDAGOGICAL_PLAN_PUBLISHED"),
    PEDAGOGICAL_PLAN_UPDATED("PEDAGOGICAL_PLAN_UPDATED"),
    CONSENT_FORM_CREATED("CONSENT_FORM_PUBLISHED"),
    MEETING_CREATED("MEETING_CREATED"),
    REGISTRATION_CREATED("REGISTRATION_CREATED"),
    CLEAR_DATABASE_REQUESTED("CLEAR_DATABASE");

    companion object {
        /**
         * Null or empty input returns null. Matching is exact against type, not name:
         * "CLIENT_CHECKED_IN" gives CHECK_IN, while "CHECK_IN" or any unknown string gives null.
         */
        fun parseType(str: String?): PushType? {
            if (str.isNullOrEmpty()) return null

            return entries.find { it.type == str }
        }
    }

    /**
     * Logs and string templates show the wire value, for example "CLEAR_DATABASE" rather than
     * CLEAR_DATABASE_REQUESTED.
     */
    override fun toString(): String {
        return type
    }
}
