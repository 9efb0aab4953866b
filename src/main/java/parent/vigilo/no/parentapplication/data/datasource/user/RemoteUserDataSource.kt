package parent.vigilo.no.parentapplication.data.datasource.user

import parent.vigilo.no.parentapplication.data.entity.tenant.TenantInfoEntity
import parent.vigilo.no.parentapplication.data.entity.user.UserEntity
import parent.vigilo.no.parentapplication.data.entity.user.UserSettingsEntity

interface RemoteUserDataSource {

    suspend fun getCurrentUser(userId: String, token: String): UserEntity

    suspend fun getCurrentUserSettings(
        userId: String,
        token: String,
        tenantId: String
    ): UserSettingsEntity

    /**
     * Argument order differs: tenantId comes before token here but after it in getTenantLogo.
     */
    suspend fun getTenantKeyById(tenantId: String, token: String): TenantInfoEntity

    /**
     * Null when the tenant has no logo URL.
     */
    suspend fun getTenantLogo(token: String, tenantId: String): String?

}
