/*
 * Feed item that reports the LocalDate it was built with.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed

import java.time.LocalDate

data class DateFeedItem(val localDate: LocalDate) : NewsFeedItem {
    override val date: LocalDate
        get() = localDate
}
