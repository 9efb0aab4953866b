/*
 * Builds a required-action entity by reading the child and org unit fields from the API model's
 * untyped properties map and turning the action type into a short string. Child id and org unit id
 * are mandatory and throw when they are missing, while the names fall back to empty strings. Only
 * one direction is provided.
 */
package parent.vigilo.no.parentapplication.data.mapper.newsfeed

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.feeds.news.RequiredActionEntity
import parent.vigilo.no.parentapplication.data.posts.model.requiredAction.RequiredActionItemApiModel
import parent.vigilo.no.parentapplication.data.posts.model.requiredAction.RequiredActionType
import parent.vigilo.no.parentapplication.domain.base.Mapper

class RequiredActionEntityMapper @Inject constructor() :
    Mapper<RequiredActionItemApiModel, RequiredActionEntity> {
    override fun map(from: RequiredActionItemApiModel): RequiredActionEntity {
        // The "as String?" casts only handle null. A value that is present but is not a String
        // throws ClassCastException instead of the IllegalArgumentException.
        return RequiredActionEntity(
            childId = from.properties[PROPERTY_CHILD_ID] as String?
                ?: throw IllegalArgumentException("Illegal argument: child id is null"),
            childFirstName = from.properties[PROPERTY_CHILD_FIRST_NAME] as String? ?: "",
            childLastName = from.properties[PROPERTY_CHILD_LAST_NAME] as String? ?: "",
            orgUnitId = from.properties[PROPERTY_ORG_UNIT_ID] as String?
                ?: throw IllegalArgumentException("Illegal argument: org unit id is null"),
            orgUnitName = from.properties[PROPERTY_ORG_UNIT_NAME] as String? ?: "",
            type = when (from.type) {
                RequiredActionType.FILL_ALLERGIES -> {
                    "allergy"
                }
                RequiredActionType.FILL_CONSENT_FORM -> {
                    "consent"
                }
            }
        )

    }

    companion object {
        /**
         * The keys must match the property names in the API map exactly, because a misspelt key
         * reads as null and hits the defaults or the exceptions above.
         */
        private const val PROPERTY_CHILD_ID = "childId"
        private const val PROPERTY_CHILD_FIRST_NAME = "childFirstName"
        private const val PROPERTY_CHILD_LAST_NAME = "childLastName"
        private const val PROPERTY_ORG_UNIT_ID = "organizationalUnitId"
        private const val PROPERTY_ORG_UNIT_NAME = "organizationalUnitName"
    }
}
