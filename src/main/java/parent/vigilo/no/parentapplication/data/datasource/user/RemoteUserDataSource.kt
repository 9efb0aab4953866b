/*
 * Contract for loading the current user, its settings and tenant data from the server. Every call
 * takes the user id, and each call suspends until the response is mapped.
 */
package parent.vigilo.no.parentapplication.data.datasource.user

import parent.vigilo.no.parentapplication.data.entity.tenant.TenantInfoEntity
import parent.vigilo.no.parentapplication.data.entity.user.UserEntity
import parent.vigilo.no.parentapplication.data.entity.user.UserSettingsEntity

interface RemoteUserDataSource {

    suspend fun getCurrentUser(userId: String, deviceId: String): UserEntity

    /**
     * tenantId is part of the signature, but only the mapper uses it.
     */
    suspend fun getCurrentUserSettings(
        userId: String,
        deviceId: String,
        tenantId: String
    ): UserSettingsEntity

    suspend fun getTenantKeyById(userId: String, tenantId: String): TenantInfoEntity

    /**
     * Null when the tenant has no logo URL.
     */
    suspend fun getTenantLogo(userId: String, tenantId: String): String?

}
