/*
 * Converts activity cards between the API model and the domain model in both directions.
 * Attachment lists are handed to the injected PedagogicalPlanAttachmentApiModelMapper, so card
 * fields and attachment fields are mapped by separate classes.
 */
package parent.vigilo.no.parentapplication.data.mapper.plan

import javax.inject.Inject

import parent.vigilo.no.parentapplication.data.plan.model.ActivityCardApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.plan.model.ActivityCard

class ActivityCardApiModelMapper @Inject constructor(
    private val attachmentApiModelMapper: PedagogicalPlanAttachmentApiModelMapper
) :
    Mapper<ActivityCardApiModel, ActivityCard> {

    /**
     * Null title, description and shortText become "", so callers of the domain model get text
     * values; id and number are copied unchanged and attachments go through mapNullableSafe.
     */
    override fun map(from: ActivityCardApiModel): ActivityCard {
        return ActivityCard(
            id = from.id,
            title = from.title ?: "",
            number = from.number,
            description = from.description ?: "",
            shortText = from.shortText ?: "",
            attachments = attachmentApiModelMapper.mapNullableSafe(from.attachments)
        )
    }

    /**
     * Domain values are passed back as they are, so a card whose API title was null returns with
     * title "" after a map and reverse round trip.
     */
    override fun reverse(from: ActivityCard): ActivityCardApiModel {
        return ActivityCardApiModel(
            id = from.id,
            title = from.title,
            number = from.number,
            description = from.description,
            shortText = from.shortText,
            attachments = attachmentApiModelMapper.reverse(from.attachments)
        )
    }
}
