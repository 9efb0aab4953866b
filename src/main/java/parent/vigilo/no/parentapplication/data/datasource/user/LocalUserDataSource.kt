/*
 * Contract for the device-local store of the current user, its per-tenant notification settings
 * and cached tenant info. Suspend members are one-shot reads and writes. Members returning Flow
 * give streams instead of single values, and getDeviceId is the only plain blocking call.
 */
package parent.vigilo.no.parentapplication.data.datasource.user

import kotlinx.coroutines.flow.Flow
import parent.vigilo.no.parentapplication.data.entity.tenant.TenantInfoEntity
import parent.vigilo.no.parentapplication.data.entity.user.TenantSettingsEntityCombined
import parent.vigilo.no.parentapplication.data.entity.user.UserEntity
import parent.vigilo.no.parentapplication.data.entity.user.UserSettingsEntity

interface LocalUserDataSource {
    suspend fun getUserId(): String?
    fun getDeviceId(): String
    /**
     * Nullable result, so a caller must handle an id with no stored user.
     */
    suspend fun getUserById(id: String): UserEntity?
    fun getUserFlowById(id: String): Flow<UserEntity?>

    suspend fun getTenantsById(tenants: List<String>): List<TenantInfoEntity>
    suspend fun findUserById(id: String): UserEntity?
    suspend fun saveCurrentUser(user: UserEntity)
    suspend fun saveUserNotificationSettings(userSettingsEntity: UserSettingsEntity)
    suspend fun deleteUserById(userId: String)
    suspend fun deleteTenantsById(tenantsIds: List<String>)
    /**
     * Each element pairs a tenant with its settings, so settings can be shown per tenant.
     */
    fun getSettingsFlow(): Flow<List<TenantSettingsEntityCombined>>
    suspend fun saveTenantInfo(tenantInfoEntity: TenantInfoEntity)

    suspend fun removeTenantInfoById(id: String)

    fun getTenantsFlow(): Flow<List<TenantInfoEntity>>
}
