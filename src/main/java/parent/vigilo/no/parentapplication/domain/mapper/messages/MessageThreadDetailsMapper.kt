/*
 * Turns a stored thread-details record, with its optional org unit, into the MessageThreadDetails
 * UI model. The mapping keeps no state. The caller supplies the current user's id through Params,
 * and that id decides whether the user started the thread.
 */
package parent.vigilo.no.parentapplication.domain.mapper.messages

import javax.inject.Inject

import parent.vigilo.no.parentapplication.data.entity.messages.MessageThreadDetailsWithOrgUnitEntity
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitType
import parent.vigilo.no.parentapplication.ui.messagethread.models.MessageThreadDetails

class MessageThreadDetailsMapper @Inject constructor() :
    MapperWithParams<MessageThreadDetailsWithOrgUnitEntity, MessageThreadDetails, MessageThreadDetailsMapper.Params> {

    /**
     * authorName joins the first and last name with a space and then trims, so first name "Anna"
     * with an empty last name gives "Anna". isAuthor compares the thread starter id with the
     * current user's id.
     */
    override fun map(
        from: MessageThreadDetailsWithOrgUnitEntity,
        params: Params
    ): MessageThreadDetails {
        return from.let {
            // orgUnit is null when the record has no joined org unit entity.
            MessageThreadDetails(
                threadUid = it.entity.id,
                title = it.entity.title,
                isReplyDisabled = it.entity.isReplyDisabled,
                isGroupMessageThread = it.entity.isGroupThread,
                numberOfParticipants = it.entity.numberOfRecipients,
                authorName = "${it.entity.threadStarterFirstName} ${it.entity.threadStarterLastName}".trim(),
                isAuthor = params.currentUserId == it.entity.threadStarterId,
                orgUnit = it.orgUnitEntity?.let { orgUnitEntity ->
                    OrgUnit(
                        id = orgUnitEntity.id,
                        name = orgUnitEntity.name,
                        type = when (orgUnitEntity.type) {
                            // Type codes 1, 2 and 3 map to childcare, school and after-school. Any
                            // other code becomes UNDEFINED instead of throwing.
                            1 -> OrgUnitType.CHILDCARE
                            2 -> OrgUnitType.SCHOOL
                            3 -> OrgUnitType.AFTERSCHOOL
                            else -> OrgUnitType.UNDEFINED
                        },
                        alias = orgUnitEntity.alias,
                        avatarColor = orgUnitEntity.avatarColor
                    )
                },
                createdAt = it.entity.createdAt,
                isDeleted = it.entity.isDeleted()
            )
        }
    }

    /**
     * Holds the current user's id, which is compared with the thread starter id.
     */
    data class Params(
        val currentUserId: String
    )
}
