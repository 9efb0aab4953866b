/*
 * Declares the settings operations the domain depends on: switching environment, streaming
 * per-tenant notification settings, reading the device id, and updating notification settings and
 * the profile image.
 */
package parent.vigilo.no.parentapplication.domain.settings

import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.data.settings.model.UserProfilePicture

/**
 * Represent a repository for settings.
 */
interface SettingsRepository {

    suspend fun setEnvironment(environment: Environment)

    fun getTenantNotificationSettings(): Flow<List<UserNotificationSettings>>

    /**
     * This method is not suspend, so implementations must return the id synchronously.
     */
    fun getDeviceId(): String

    suspend fun updateUserNotificationSettings(userId: String, deviceId: String, tenantId: String)

    suspend fun updateProfileImage(userId: String, picture: UserProfilePicture)
}
