package parent.vigilo.no.parentapplication.domain.user

import kotlinx.coroutines.flow.Flow

import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo

interface UserRepository {
    /**
     * Fetches the current [User] represented by the current session.
     *
     * @param deviceId Identifier of the device which can be provided when scanning for children to obtain their details, otherwise device id will be taken from device itself
     * @param userId Identifier of the user which typically will be taken from CurrentSession, but allows to do crossfetching
     * @param forceFetch Whether or not to force an update on the call
     *
     * @return [User] if it was fetched successfully, null if request failed
     */
    suspend fun getCurrentUser(
        deviceId: String = getDeviceId(),
        userId: String,
        forceFetch: Boolean
    ): User?
    suspend fun getUserById(userId: String): User?
    /**
     * Flow variant of getUserById; GetUserByTenantIdUseCase uses it to follow changes to one user.
     */
    fun getUserFlowById(userId: String): Flow<User?>
    /**
     * Id of the device obtained by Android API intended to be used as interface for providing privileges to the device
     */
    fun getDeviceId(): String
    /**
     * Takes both ids because SyncTenantInfoUseCase calls it once per active session with that
     * session's pair.
     */
    suspend fun getAndCacheTenantKey(tenantId: String, userId: String)
    suspend fun getTenantsById(ids: List<String>): List<TenantInfo>
    suspend fun removeTenantInfoById(id: String)
    suspend fun deleteTenantsById(ids: List<String>)
    suspend fun deleteUserById(userId: String)
    fun getTenantsFlow(): Flow<List<TenantInfo>>
}
