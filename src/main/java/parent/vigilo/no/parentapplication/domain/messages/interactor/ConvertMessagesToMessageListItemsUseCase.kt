/*
 * Chooses how a single thread message is shown. The user's own messages become a MyMessageListItem
 * with no labels. Any other message becomes an OtherMessageListItem carrying a main sender label
 * and an optional second line. Both labels depend on whether the sender is a legal guardian and on
 * the type of the organisational unit given with the message.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.common.CommunicatorType
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitType
import parent.vigilo.no.parentapplication.ui.messagethread.adapters.MessageListItem
import parent.vigilo.no.parentapplication.ui.messagethread.adapters.MyMessageListItem
import parent.vigilo.no.parentapplication.ui.messagethread.adapters.OtherMessageListItem
import parent.vigilo.no.parentapplication.ui.messagethread.models.Message

class ConvertMessagesToMessageListItemsUseCase @Inject constructor(
) : UseCase<MessageListItem, ConvertMessagesToMessageListItemsUseCase.Params>() {

    /**
     * Messages from legal guardians always show the person's name. Otherwise, childcare and
     * afterschool units show the unit name, and school, undefined or missing units show the
     * person's name.
     */
    private fun Message.senderLabel(orgUnit: OrgUnit?) =
            if (sender.communicatorType == CommunicatorType.LEGAL_GUARDIAN) sender.fullName
            else when (orgUnit?.type) {
                null -> sender.fullName
                OrgUnitType.CHILDCARE -> orgUnit.name
                OrgUnitType.SCHOOL -> sender.fullName
                OrgUnitType.AFTERSCHOOL -> orgUnit.name
                OrgUnitType.UNDEFINED -> sender.fullName
            }

    /**
     * The second line is set only where senderLabel shows the unit name, so the person's name
     * still appears beneath it; null means no second line.
     */
    private fun Message.secondaryLabel(orgUnit: OrgUnit?): String? =
            if (sender.communicatorType == CommunicatorType.LEGAL_GUARDIAN) null
            else when (orgUnit?.type) {
                OrgUnitType.CHILDCARE -> sender.fullName
                OrgUnitType.AFTERSCHOOL -> sender.fullName
                null, OrgUnitType.SCHOOL, OrgUnitType.UNDEFINED -> null
            }

    override suspend fun buildUseCase(params: Params): MessageListItem = with(params) {

        // Own messages need no labels, so orgUnit is not read for them.
        if (message.isMy) {
            return MyMessageListItem(message)
        }

        return OtherMessageListItem(message, message.senderLabel(orgUnit), message.secondaryLabel(orgUnit))
    }

    /**
     * orgUnit may be null, which both label functions treat the same way as a school.
     */
    class Params(val message: Message, val orgUnit: OrgUnit?)
}
