/*
 * Builds the list of contacts a parent can message for one child in one org unit. For a student,
 * the unit is checked first for the active feature, and an inactive unit yields no contacts.
 * Afterschool and childcare units yield a single locally built contact that stands for all
 * employees. Any other unit type defers to the messages repository.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitFeature
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitType
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.ChildcareContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.SfoContact
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository

class GetMessageContactsUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository,
    private val childrenRepository: ChildrenRepository,
    private val resourceProvider: ResourceProvider,
) : UseCase<List<MessageContact>, GetMessageContactsUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): List<MessageContact> {
        // Only students go through the feature check. For other children the unit's features are
        // never fetched, and the contact list is built regardless.
        if (params.child.isStudent) {
            val orgUnitFeatures = childrenRepository.getOrgUnitFeatures(
                orgUnitId = params.orgUnit.id,
                childId = params.child.id,
            )
            if (!orgUnitFeatures.contains(OrgUnitFeature.IS_ACTIVE)) return emptyList()
        }

        // The background colour comes from the unit's name and the text colour from that
        // background, so both follow the same name. Only the two locally built branches below use
        // them.
        val avatarColor = resourceProvider.getAvatarColor(params.orgUnit.name)
        val avatarTextColor = resourceProvider.getAvatarTextColor(avatarColor)

        // In the afterschool and childcare branches, the single contact takes the unit's id and
        // alias. It shows the unit name as recipient text, uses a localized all-employees label as
        // its name, and has no profile picture.
        return when (params.orgUnit.type) {
            OrgUnitType.AFTERSCHOOL -> listOf(
                SfoContact(
                    id = params.orgUnit.id,
                    recipientsText = params.orgUnit.name,
                    name = resourceProvider.getString(R.string.recipients_list_organization_all_employees),
                    alias = params.orgUnit.alias,
                    avatarColor = avatarColor,
                    avatarTextColor = avatarTextColor,
                    profilePictureUrl = null,
                )
            )
            OrgUnitType.CHILDCARE -> listOf(
                ChildcareContact(
                    id = params.orgUnit.id,
                    recipientsText = params.orgUnit.name,
                    name = resourceProvider.getString(R.string.recipients_list_organization_all_employees),
                    alias = params.orgUnit.alias,
                    avatarColor = avatarColor,
                    avatarTextColor = avatarTextColor,
                    profilePictureUrl = null,
                )
            )
            else -> messagesRepository.getMessageContacts(params.child, orgUnit = params.orgUnit)
        }
    }

    /**
     * This is a plain class, not a data class, so two Params instances compare by identity.
     */
    class Params(
        val child: Child,
        val orgUnit: OrgUnit,
    )
}
