/*
 * Converts a stored tenant entity into the domain TenantInfo, copying id, name, key and logo URL
 * one-to-one with no transformation.
 */
package parent.vigilo.no.parentapplication.domain.mapper.tenant

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.tenant.TenantInfoEntity
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo

/**
 * Has no dependencies, and TenantNotificationSettingsMapper injects it to map the tenant part of
 * its input.
 */
class TenantInfoMapper @Inject constructor(): Mapper<TenantInfoEntity, TenantInfo> {
    override fun map(from: TenantInfoEntity): TenantInfo {
        return TenantInfo(
            id = from.id,
            name = from.name,
            key = from.key,
            logoUrl = from.logoUrl,
        )
    }
}
