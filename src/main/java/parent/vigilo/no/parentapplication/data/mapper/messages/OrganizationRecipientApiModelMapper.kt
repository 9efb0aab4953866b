/*
 * Builds an OrganizationRecipient from a RecipientApiModel. The API unit type is first turned into
 * an integer code by OrgUnitGroupTypeApiModelMapper. That one code then picks both the alias and
 * the OrgUnitType value. The organization's name fills firstName and also seeds the avatar colour,
 * while lastName is always empty.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages

import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.mapper.children.OrgUnitGroupTypeApiModelMapper
import parent.vigilo.no.parentapplication.data.messages.model.RecipientApiModel
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitType
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.OrganizationRecipient

class OrganizationRecipientApiModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val orgUnitGroupTypeApiModelMapper: OrgUnitGroupTypeApiModelMapper
) : Mapper<RecipientApiModel, OrganizationRecipient> {

    override fun map(from: RecipientApiModel): OrganizationRecipient {
        val currentOrgUnitType: Int = orgUnitGroupTypeApiModelMapper.map(from.organizationalUnitType)
        val alias: String? = resolveAlias(from.alias, currentOrgUnitType)

        return OrganizationRecipient(
            id = from.id,
            firstName = from.name.orEmpty(),
            lastName = "",
            isThreadStarter = from.isMessageThreadStarter == true,
            alias = alias,
            avatarColor = resourceProvider.getAvatarColor(from.name.orEmpty()),
            orgUnitType = currentOrgUnitType.toOrgUnitType(),
            profilePictureUrl = from.person?.profilePicture?.url
        )
    }

    /**
     * Codes 1 and 3 replace any server alias with a fixed localized string; any other code keeps
     * the API alias, which may be null.
     */
    private fun resolveAlias(alias: String?, orgUnitType: Int): String? {
        return when (orgUnitType) {
            1 -> resourceProvider.get(R.string.org_unit_childcare_alias)
            3 -> resourceProvider.get(R.string.org_unit_sfo_alias)
            else -> alias
        }
    }

    /**
     * Codes outside 1 to 3 fall to UNDEFINED. For example, a code of 4 gives UNDEFINED and keeps
     * the API alias.
     */
    private fun Int.toOrgUnitType(): OrgUnitType = when (this) {
        1 -> OrgUnitType.CHILDCARE
        2 -> OrgUnitType.SCHOOL
        3 -> OrgUnitType.AFTERSCHOOL
        else -> OrgUnitType.UNDEFINED
    }
}
