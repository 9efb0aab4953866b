/*
 * Serves user and tenant data to the domain layer from a local and a remote source, both taken
 * from one injected factory, and turns stored records into domain objects through two mappers.
 * Within this class, only getCurrentUser and getAndCacheTenantKey read the remote source, and both
 * write what they get into local storage. Every other method reads or deletes local data only.
 */
package parent.vigilo.no.parentapplication.data.user.repository

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import parent.vigilo.no.parentapplication.data.datasource.DataSourceFactory
import parent.vigilo.no.parentapplication.data.datasource.user.LocalUserDataSource
import parent.vigilo.no.parentapplication.data.datasource.user.RemoteUserDataSource
import parent.vigilo.no.parentapplication.domain.mapper.tenant.TenantInfoMapper
import parent.vigilo.no.parentapplication.domain.mapper.user.UserMapper
import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo
import parent.vigilo.no.parentapplication.domain.user.User
import parent.vigilo.no.parentapplication.domain.user.UserRepository

class UserRepositoryImpl @Inject constructor(
    private val dataSourceFactory: DataSourceFactory<RemoteUserDataSource, LocalUserDataSource>,
    private val userMapper: UserMapper,
    private val tenantInfoMapper: TenantInfoMapper
) : UserRepository {

    override suspend fun getCurrentUser(
        deviceId: String,
        userId: String,
        forceFetch: Boolean
    ): User? {
        // With forceFetch the local copy is skipped. Otherwise a local hit wins and remote is
        // asked only when none is stored.
        return (
                if (forceFetch)
                    dataSourceFactory.remoteDataSource
                        .getCurrentUser(userId, deviceId)
                else
                    dataSourceFactory.localDataSource.findUserById(userId)
                        ?: dataSourceFactory.remoteDataSource
                            .getCurrentUser(userId, deviceId)
                )?.let {
                // The record is saved as the current user whichever source it came from, even a
                // local hit, so a remote result always lands in local storage before mapping. When
                // both sources give null, nothing is saved and null is returned.
                dataSourceFactory.localDataSource.saveCurrentUser(it)
                userMapper.map(it)
            }
    }

    override fun getUserFlowById(id: String): Flow<User?> {
        // Each emitted value, which may be null, goes through mapNullable, so the flow keeps its
        // nullable element type.
        return dataSourceFactory.localDataSource.getUserFlowById(id).map {
            userMapper.mapNullable(it)
        }
    }

    override fun getDeviceId(): String {
        return dataSourceFactory.localDataSource.getDeviceId()
    }

    override suspend fun removeTenantInfoById(id: String) {
        dataSourceFactory.localDataSource.removeTenantInfoById(id)
    }

    override suspend fun deleteUserById(id: String) {
        dataSourceFactory.localDataSource.deleteUserById(id)
    }

    override fun getTenantsFlow(): Flow<List<TenantInfo>> {
        return dataSourceFactory.localDataSource.getTenantsFlow()
            .map { list ->
                tenantInfoMapper.map(list)
            }
    }

    override suspend fun getTenantsById(ids: List<String>): List<TenantInfo> {
        return dataSourceFactory.localDataSource.getTenantsById(ids)
            .map {
                tenantInfoMapper.map(it)
            }
    }

    override suspend fun deleteTenantsById(ids: List<String>) {
        dataSourceFactory.localDataSource.deleteTenantsById(ids)
    }

    /**
     * The remote call takes userId first and the tenant id second, the reverse of this method's
     * parameters. The result is only stored and nothing is returned.
     */
    override suspend fun getAndCacheTenantKey(
        id: String,
        userId: String
    ) {
        dataSourceFactory.localDataSource.saveTenantInfo(
            dataSourceFactory.remoteDataSource.getTenantKeyById(userId, id)
        )
    }

    override suspend fun getUserById(id: String): User? {
        // Unlike getCurrentUser, only local storage is asked, so a user not stored there yields
        // null without any remote call.
        return dataSourceFactory.localDataSource.getUserById(id)
            ?.let {
                userMapper.map(it)
            }
    }
}
