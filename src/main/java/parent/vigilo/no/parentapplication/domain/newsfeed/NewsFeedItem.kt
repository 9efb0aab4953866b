/*
 * Common type for news feed entries. Each entry exposes a LocalDate through date.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed

import java.time.LocalDate

interface NewsFeedItem {
    val date: LocalDate
}
