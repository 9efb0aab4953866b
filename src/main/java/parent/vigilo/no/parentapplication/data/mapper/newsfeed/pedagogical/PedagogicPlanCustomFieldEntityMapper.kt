/*
 * Turns a custom field from the API into a stored custom field row, tied to a plan, a child and an
 * owner through the given Params.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed.pedagogical

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.feeds.news.PedagogicPlanCustomFieldEntity
import parent.vigilo.no.parentapplication.data.plan.model.CustomFieldApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class PedagogicPlanCustomFieldEntityMapper @Inject constructor(
) : MapperWithParams<CustomFieldApiModel,
        PedagogicPlanCustomFieldEntity,
        PedagogicPlanCustomFieldEntityMapper.Params> {
    override fun map(from: CustomFieldApiModel, params: Params):
            PedagogicPlanCustomFieldEntity {
        return PedagogicPlanCustomFieldEntity(
            params.ownerCompositeKey + (from.title + from.text).hashCode(),
            from.title,
            from.text,
            params.pedPlanId,
            params.childId,
            params.ownerCompositeKey
        )
    }

    class Params(
        val pedPlanId: String,
        val childId: String,
        val ownerCompositeKey: String
    )
}
