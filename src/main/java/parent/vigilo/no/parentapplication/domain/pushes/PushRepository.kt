/*
 * Declares the suspending calls that register a push token for a user and platform, remove a
 * token, and switch post, message, absence and routine notifications on or off for one user's
 * token.
 */
package parent.vigilo.no.parentapplication.domain.pushes

interface PushRepository {

    suspend fun registerForNotifications(
        userId: String,
        pushToken: String,
        platform: String
    )

    /**
     * Unlike registration, this call and the per-category toggles name the token by tokenId.
     */
    suspend fun unregisterFCMToken(
        userId: String,
        tokenId: String
    )

    suspend fun setPostPushNotificationsEnabled(
        userId: String,
        enabled: Boolean,
        tokenId: String
    )

    suspend fun setMessagePushNotificationsEnabled(
        userId: String,
        enabled: Boolean,
        tokenId: String
    )

    suspend fun setAbsencePushNotificationsEnabled(
        userId: String,
        enabled: Boolean,
        tokenId: String
    )

    suspend fun setRoutinePushNotificationsEnabled(
        userId: String,
        enabled: Boolean,
        tokenId: String
    )
}
