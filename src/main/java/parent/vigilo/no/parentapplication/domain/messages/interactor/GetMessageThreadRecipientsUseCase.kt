/*
 * Fetches the recipient list of one message thread for a child, or returns null when the
 * recipients list is switched off for the thread's org unit type. The child id is first resolved
 * to a user id, which is used to check the one flag that matches the org unit type. Only after
 * that check passes is the in-memory cache consulted, and the repository is called on a miss.
 */
package parent.vigilo.no.parentapplication.domain.messages.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitType
import parent.vigilo.no.parentapplication.domain.messages.model.recipients.MessageRecipientsData
import parent.vigilo.no.parentapplication.domain.messages.repository.MessagesRepository
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase

class GetMessageThreadRecipientsUseCase @Inject constructor(
    private val messagesRepository: MessagesRepository,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase
) : UseCase<MessageRecipientsData?, GetMessageThreadRecipientsUseCase.Params>() {

    /**
     * threadId to recipients data
     */
    private val threadRecipientsCache = HashMap<String, MessageRecipientsData>()

    override suspend fun buildUseCase(params: Params): MessageRecipientsData? {
        val userId = getUserIdByChildIdUseCase.execute(
            GetUserIdByChildIdUseCase.Params(params.childId)
        )
        // A null orgUnit, or a type other than these three, skips every flag check and goes
        // straight to the cache or repository.
        if (
            params.orgUnit?.type == OrgUnitType.SCHOOL &&
            !launchDarklyManager.isRecipientsListForSchoolMessagesEnabled(userId)
        ) {
            return null
        }
        if (
            params.orgUnit?.type == OrgUnitType.CHILDCARE &&
            !launchDarklyManager.isRecipientsListForChildcareMessagesEnabled(userId)
        ) {
            return null
        }
        if (
            params.orgUnit?.type == OrgUnitType.AFTERSCHOOL &&
            !launchDarklyManager.isRecipientsListForSfoMessagesEnabled(userId)
        ) {
            return null
        }
        // The key is the thread id alone, so a later call with the same thread id and a different
        // child id gets the first stored result. A flag that is off still returns null before the
        // cache is read.
        threadRecipientsCache[params.threadId]?.let { return it }
        val data = messagesRepository.getMessageThreadRecipients(params.threadId, params.childId)
        threadRecipientsCache[params.threadId] = data
        return data

    }

    data class Params(val threadId: String, val childId: String, val orgUnit: OrgUnit?)
}
