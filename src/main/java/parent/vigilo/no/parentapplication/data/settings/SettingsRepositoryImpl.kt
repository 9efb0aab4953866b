/*
 * Serves the settings screen's reads and writes: device id, environment, profile picture and
 * notification settings. Notification settings follow a fetch-then-observe path.
 * updateUserNotificationSettings pulls the user's settings from the remote data source and saves
 * them locally. getTenantNotificationSettings reads only the local store's flow, so new server
 * values reach it only through that save.
 */
package parent.vigilo.no.parentapplication.data.settings

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.core.api.Environment
import parent.vigilo.no.parentapplication.data.RxRestAPIService
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.datasource.user.LocalUserDataSource
import parent.vigilo.no.parentapplication.data.datasource.user.RemoteUserDataSource
import parent.vigilo.no.parentapplication.data.settings.model.UserProfilePicture
import parent.vigilo.no.parentapplication.domain.mapper.tenant.TenantNotificationSettingsMapper
import parent.vigilo.no.parentapplication.domain.settings.SettingsRepository
import parent.vigilo.no.parentapplication.domain.settings.UserNotificationSettings

internal class SettingsRepositoryImpl @Inject constructor(
    private val apiService: RxRestAPIService,
    private val preferences: AppPreferences,
    private val tenantNotificationSettingsMapper: TenantNotificationSettingsMapper,
    private val userDataSourceFactory: DataSourceFactory<RemoteUserDataSource, LocalUserDataSource>
) : SettingsRepository {

    /**
     * Reads preferences on every call and throws IllegalStateException with this message if no
     * device id is stored.
     */
    override fun getDeviceId(): String {
        return checkNotNull(preferences.deviceId) { "device id is null" }
    }

    /**
     * Each change to the locally stored settings emits a freshly mapped list; rows the mapper
     * gives no settings for are left out.
     */
    override fun getTenantNotificationSettings(): Flow<List<UserNotificationSettings>> =
        userDataSourceFactory.localDataSource.getSettingsFlow()
            .map { tenantNotificationSettingsMapper.map(it).filterNotNull() }

    /**
     * This only writes to preferences and makes no network call.
     */
    override suspend fun setEnvironment(environment: Environment) {
        preferences.environment = environment
    }

    /**
     * The picture is forwarded to the API unchanged, and no local state is updated.
     */
    override suspend fun updateProfileImage(userId: String, userProfilePicture: UserProfilePicture) {
        apiService.updateProfilePicture(userId, userProfilePicture)
    }

    /**
     * If the remote fetch throws, nothing is saved and the local store keeps its previous
     * settings.
     */
    override suspend fun updateUserNotificationSettings(userId: String, tenantId: String, accessToken: String) {
        val settings = userDataSourceFactory.remoteDataSource.getCurrentUserSettings(userId, tenantId, accessToken)
        userDataSourceFactory.localDataSource.saveUserNotificationSettings(settings)
    }

}
