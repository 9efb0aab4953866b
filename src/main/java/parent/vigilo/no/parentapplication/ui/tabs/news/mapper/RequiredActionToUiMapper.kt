/*
 * Converts required-action feed entries into display models and wraps domain feed items into feed
 * entry types. Allergy and consent actions are copied across field by field. Meetings and
 * registrations read the current time on each call to decide whether the parent can still respond,
 * so the same input can give a different result later. mapToFeedItem dispatches on the item's
 * runtime type and returns null for kinds it does not handle.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.mapper

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.domain.meetings.Meeting
import parent.vigilo.no.parentapplication.domain.newsfeed.AllergyAction
import parent.vigilo.no.parentapplication.domain.newsfeed.ConsentAction
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.ui.tabs.news.model.NewsFeedItemType
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.MeetingUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.RegistrationUiModel
import parent.vigilo.no.parentapplication.ui.tabs.news.ui.model.RequiredActionUiModel

class RequiredActionToUiMapper @Inject constructor() {
    
    fun mapAllergyToUiModel(allergyAction: AllergyAction): RequiredActionUiModel {
        return RequiredActionUiModel.Allergy(
            title = allergyAction.title,
            bodyText = allergyAction.body,
            senderName = allergyAction.senderName,
            childId = allergyAction.childId,
            orgUnitId = allergyAction.orgUnitId,
            link = allergyAction.link
        )
    }
    
    fun mapConsentToUiModel(consentAction: ConsentAction): RequiredActionUiModel {
        return RequiredActionUiModel.Consent(
            organizationalUnitId = consentAction.organizationalUnitId,
            organizationalUnitName = consentAction.organizationalUnitName,
            childId = consentAction.childId,
            childFirstName = consentAction.childFirstName,
            childLastName = consentAction.childLastName
        )
    }
    
    fun mapMeetingToUiModel(meeting: Meeting): MeetingUiModel {
        val currentTime = ZonedDateTime.now()
        // A missing deadline counts as open. A deadline equal to the current instant counts as
        // closed, because isAfter is strict.
        val isWithinDeadline = meeting.registrationDeadline?.isAfter(currentTime) ?: true
        val hasValidOccurrence = meeting.selectedOccurrences.isNotEmpty()
        // Editable only with at least one selected occurrence and an open deadline. For example, a
        // deadline tomorrow with no selected occurrences still gives false.
        val canRegister = hasValidOccurrence && isWithinDeadline
        
        // A null title becomes an empty string, so the display model never holds a null title.
        return MeetingUiModel(
            id = meeting.id,
            title = meeting.title ?: "",
            authorName = meeting.author.fullName,
            createdAt = meeting.createdAt,
            isEditable = canRegister
        )
    }
    
    fun mapRegistrationToUiModel(registration: Registration): RegistrationUiModel {
        val currentTime = ZonedDateTime.now()
        // Uses the same rule as meetings: no deadline means open, and selectedChoices must be
        // non-empty for isEditable to be true.
        val isWithinDeadline = registration.registrationDeadline?.isAfter(currentTime) ?: true
        val hasValidChoice = registration.selectedChoices.isNotEmpty()
        val canRegister = hasValidChoice && isWithinDeadline
        
        return RegistrationUiModel(
            id = registration.id,
            title = registration.title ?: "",
            authorName = registration.author.fullName,
            createdAt = registration.createdAt,
            isEditable = canRegister
        )
    }
    
    /**
     * Types are checked in the order written, so an item that matches several branches takes the
     * first one. Any other NewsFeedItem gives null, and callers must handle that.
     */
    fun mapToFeedItem(item: NewsFeedItem): NewsFeedItemType? {
        return when (item) {
            is AllergyAction -> NewsFeedItemType.AllergyItem(item)
            is ConsentAction -> NewsFeedItemType.ConsentItem(item)
            is PedagogicPlan -> NewsFeedItemType.PedagogicalPlanItem(item)
            is Meeting -> NewsFeedItemType.MeetingItem(item)
            is Registration -> NewsFeedItemType.RegistrationItem(item)
            else -> null
        }
    }
}
