package parent.vigilo.no.parentapplication.data.mapper.routines

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.feeds.badges.BadgeInfoEntity
import parent.vigilo.no.parentapplication.data.newsfeed.NewsStatsEntryApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class NewsStatsEntryApiModelMapper @Inject constructor() : MapperWithParams<NewsStatsEntryApiModel, BadgeInfoEntity, NewsStatsEntryApiModelMapper.Params> {

    data class Params(
        val areConsentEnabled: Boolean
    )

    companion object {
        const val TYPE_POST = "post"
        const val TYPE_ROUTINE = "routine"
        const val TYPE_ALLERGY = "allergy"
        const val TYPE_CONSENT = "consentForm"
    }

    /**
     * Only badges whose type is allowed are counted. For example, post 2 plus consent 3 gives 5
     * with consent enabled and 2 without. loadDate records the mapping time, not a server time.
     */
    override fun map(from: NewsStatsEntryApiModel, params: Params) = BadgeInfoEntity(
        count = from.badges
            .filter { allowedTypes(params.areConsentEnabled).contains(it.type) }
            .sumBy { it.value },
        childId = from.childId,
        feedType = "news",
        loadDate = ZonedDateTime.now()
    )

    /**
     * When consent is disabled, its slot becomes null, so consent badges drop out of the count.
     */
    private fun allowedTypes(isConsentEnabled: Boolean) =
        listOf(
            TYPE_POST,
            TYPE_ROUTINE,
            TYPE_ALLERGY,
            if (isConsentEnabled) TYPE_CONSENT else null
        )
}
