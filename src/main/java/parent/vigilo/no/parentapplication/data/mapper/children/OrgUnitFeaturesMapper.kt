/*
 * Builds the stored features entity for one child at one org unit. The ids and the two activity
 * flags come from Params, and the two permissions come from the optional API model. All four flags
 * are packed into the single integer flags field.
 */
package parent.vigilo.no.parentapplication.data.mapper.children

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.children.model.OrgUnitFeaturesApiModel
import parent.vigilo.no.parentapplication.data.entity.child.OrgUnitFeaturesEntity
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.utils.Bitmask

class OrgUnitFeaturesMapper @Inject constructor() : MapperWithParams<OrgUnitFeaturesApiModel?, OrgUnitFeaturesEntity, OrgUnitFeaturesMapper.Params> {

    data class Params(val childId: String,
                      val orgUnitId: String,
                      val isActive: Boolean,
                      val isActiveInFuture: Boolean)

    override fun map(from: OrgUnitFeaturesApiModel?, params: Params): OrgUnitFeaturesEntity {

        /**
         * A missing API model gives false for both permissions, so mapping does not fail when
         * feature data is absent.
         */
        val canSendMessages = from?.canSendMessages ?: false
        val canRegisterAbsences = from?.canRegisterAbsences ?: false

        return OrgUnitFeaturesEntity(
                orgUnitId = params.orgUnitId,
                childId = params.childId,
                flags = Bitmask(
                        1 to canSendMessages,
                        2 to canRegisterAbsences,
                        4 to params.isActive,
                        8 to params.isActiveInFuture).mask
        )
    }
}
