/*
 * Turns a badge info entity into a news stats entry for one child. It copies the child id and
 * count, and maps the feed type string onto a badge type.
 */
package parent.vigilo.no.parentapplication.domain.mapper.badges

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.feeds.badges.BadgeInfoEntity
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.routine.NewsStatsEntry

class NewsStatsEntryMapper @Inject constructor() : Mapper<BadgeInfoEntity, NewsStatsEntry> {
    override fun map(from: BadgeInfoEntity): NewsStatsEntry {
        // Only exact, lower-case "absence", "news" and "message" get their own badge. "consent"
        // and any other value fall to MORE.
        return NewsStatsEntry(
            childId = from.childId,
            countNew = from.count,
            type = when (from.feedType) {
                "absence" -> BadgeType.ABSENCES
                "news" -> BadgeType.NEWS
                "consent" -> BadgeType.MORE
                "message" -> BadgeType.MESSAGES
                else -> BadgeType.MORE
            }
        )
    }

}
