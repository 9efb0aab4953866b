/*
 * Keeps the signed-in user's local data: users, tenants and per-tenant notification settings go
 * through the DAO, the user id comes from the current session, and the device id comes from
 * Android secure settings. Read methods mostly hand DAO results or flows straight back. Saving the
 * current user also writes name and avatar to preferences and tags Crashlytics and Analytics with
 * the user id. Saving a tenant also stores its key in preferences.
 */
package parent.vigilo.no.parentapplication.data.datasource.user

import android.content.Context
import android.provider.Settings

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.AppPreferences
import parent.vigilo.no.parentapplication.data.entity.tenant.TenantInfoEntity
import parent.vigilo.no.parentapplication.data.entity.user.TenantSettingsEntityCombined
import parent.vigilo.no.parentapplication.data.entity.user.UserEntity
import parent.vigilo.no.parentapplication.data.entity.user.UserSettingsEntity

class UserLocalDataSourceImpl @Inject constructor(
    private val appPreferences: AppPreferences,
    private val sessionKeeper: SessionKeeper,
    private val userDao: UserDao,
    @param:ApplicationContext private val context: Context
) : LocalUserDataSource {
    override fun getTenantsFlow(): Flow<List<TenantInfoEntity>> = userDao.getTenantsFlow()
    override fun getSettingsFlow(): Flow<List<TenantSettingsEntityCombined>> =
        userDao.getTenantsNotificationSettingsFlow()
    override suspend fun getUserById(id: String): UserEntity? = userDao.getUserById(id)
    /**
     * Returns null whenever there is no current session, so callers get no user id before a
     * session exists.
     */
    override suspend fun getUserId(): String? = sessionKeeper.getCurrentSession()?.userId

    /**
     * Reads the platform ANDROID_ID on each call through the application context's content
     * resolver; nothing is cached here.
     */
    override fun getDeviceId(): String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

    override fun getUserFlowById(id: String): Flow<UserEntity?> {
        return userDao.getUserFlowById(id)
    }

    /**
     * The id list is passed to the DAO unchanged, so the DAO decides what an empty list returns.
     */
    override suspend fun getTenantsById(ids: List<String>): List<TenantInfoEntity> {
        return userDao.getTenantsByIds(ids)
    }

    override suspend fun deleteTenantsById(ids: List<String>) {
        userDao.deleteTenantsByIds(ids)
    }

    override suspend fun removeTenantInfoById(tenantId: String) {
        userDao.removeTenantInfoById(tenantId)
    }

    override suspend fun findUserById(id: String): UserEntity? {
        return userDao.findUserById(id)
    }

    override suspend fun deleteUserById(id: String) {
        userDao.deleteUserById(id)
    }

    /**
     * Name and avatar are written to preferences before the DAO save, then the same userId is set
     * on Crashlytics and Analytics so later crash and event reports carry it.
     */
    override suspend fun saveCurrentUser(entity: UserEntity) {
        appPreferences.saveUserFirstName(entity.firstName)
        appPreferences.saveUserLastName(entity.lastName)
        appPreferences.setUserProfilePictureUrl(entity.avatarUrl)
        userDao.saveUser(entity)
        FirebaseCrashlytics.getInstance().setUserId(entity.userId)
        FirebaseAnalytics.getInstance(context).setUserId(entity.userId)
    }

    override suspend fun saveUserNotificationSettings(entity: UserSettingsEntity) {
        userDao.saveUserSettings(entity)
    }

    override suspend fun saveTenantInfo(entity: TenantInfoEntity) {
        appPreferences.saveTenantKey(entity.key)
        // The DAO takes a list, so the single tenant is wrapped in a one-element list.
        userDao.saveTenantInfo(listOf(entity))
    }
}
