package parent.vigilo.no.parentapplication.data.mapper.tenant

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.tenant.TenantInfoEntity
import parent.vigilo.no.parentapplication.data.user.TenantInfoApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class TenantInfoApiModelMapper @Inject constructor() : MapperWithParams<TenantInfoApiModel, TenantInfoEntity, TenantInfoApiModelMapper.Params> {

    override fun map(from: TenantInfoApiModel, params: Params): TenantInfoEntity {
        // The API field key is stored as key; logoUrl comes only from params, not from the
        // API model.
        return TenantInfoEntity(
            id = from.id,
            name = from.name,
            key = from.key,
            logoUrl = params.logoUrl
        )
    }

    /**
     * May be null, and is then stored as null.
     */
    data class Params(val logoUrl: String?)
}
