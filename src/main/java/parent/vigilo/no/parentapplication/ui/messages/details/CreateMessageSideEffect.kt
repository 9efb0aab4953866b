/*
 * Defines the closed set of one-off events a create-message screen can emit, each as a subtype of
 * SideEffect. Because the class is sealed, a `when` over it can be exhaustive. Object cases carry
 * no payload and are single shared instances. Data cases carry the lists, flags or dialog details
 * a receiver needs.
 */
package parent.vigilo.no.parentapplication.ui.messages.details

import parent.vigilo.no.parentapplication.core.base.SideEffect
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.domain.errors.SessionInfo
import parent.vigilo.no.parentapplication.domain.messages.model.contacts.MessageContact

sealed class CreateMessageSideEffect : SideEffect {
    data class DisplayErrorDialogSideEffect(
        val title: String,
        val sessionInfo: SessionInfo
    ) : CreateMessageSideEffect()

    object CreateMessageFailedSideEffect : CreateMessageSideEffect()

    object MessageCreatedSideEffect : CreateMessageSideEffect()

    data class SelectOrgUnitSideEffect(
        val allOrgUnits: List<OrgUnit>,
    ) : CreateMessageSideEffect()

    /**
     * Carries both the current selection and the full contact list, scoped to one org unit.
     */
    data class SelectMessageContactsSideEffect(
        val selected: List<MessageContact>,
        val allContacts: List<MessageContact>,
        val orgUnit: OrgUnit
    ) : CreateMessageSideEffect()

    /**
     * Both flags are sent together, so one event can report loading and failure.
     */
    data class SetFetchingContactsSideEffect(
        val isFetching: Boolean,
        val hasError: Boolean
    ) : CreateMessageSideEffect()

    data class SetFetchingOrgUnitsSideEffect(
        val isFetching: Boolean,
    ) : CreateMessageSideEffect()

    data class BlockScreenSideEffect(val shouldBlock: Boolean) : CreateMessageSideEffect()

    object RetryLoadRecipientsSideEffect : CreateMessageSideEffect()
}
