package parent.vigilo.no.parentapplication.domain.absences

/**
 * Entity that can be displayed in the Absences Feed.
 */
interface AbsenceFeedItem {
    /**
     * Identifier this item uses as its entry in the absences feed.
     */
    val feedItemId: String
}
