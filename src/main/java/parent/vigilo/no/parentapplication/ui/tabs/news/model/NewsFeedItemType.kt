/*
 * Defines the closed set of entries a news feed can hold: one date header plus one wrapper for
 * each kind of content, each holding a single domain object. Because the class is sealed, a `when`
 * over its subclasses can be exhaustive without an else branch.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.model

import java.time.LocalDate

import parent.vigilo.no.parentapplication.data.newsfeed.NewsPost
import parent.vigilo.no.parentapplication.domain.meetings.Meeting
import parent.vigilo.no.parentapplication.domain.newsfeed.AllergyAction
import parent.vigilo.no.parentapplication.domain.newsfeed.ConsentAction
import parent.vigilo.no.parentapplication.domain.plan.model.PedagogicPlan
import parent.vigilo.no.parentapplication.domain.registrations.Registration
import parent.vigilo.no.parentapplication.domain.routine.Routine

sealed class NewsFeedItemType {
    /**
     * Equality is by value, so two headers built from the same date compare equal.
     */
    data class DateHeader(val date: LocalDate) : NewsFeedItemType()
    data class RoutineItem(val routine: Routine) : NewsFeedItemType()
    data class MeetingItem(val meeting: Meeting) : NewsFeedItemType()
    data class ConsentItem(val consentAction: ConsentAction) : NewsFeedItemType()
    data class AllergyItem(val allergyAction: AllergyAction) : NewsFeedItemType()
    data class RegistrationItem(val registration: Registration) : NewsFeedItemType()
    data class Post(val newsPost: NewsPost) : NewsFeedItemType()
    data class PedagogicalPlanItem(val plan: PedagogicPlan) : NewsFeedItemType()
}
