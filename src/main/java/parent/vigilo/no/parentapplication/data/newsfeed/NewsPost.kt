/*
 * Holds one news post as a news feed item. Title, text, attachments and author have defaults for
 * posts that lack them, while id, creation time, child count and seen flag must always be given.
 */
package parent.vigilo.no.parentapplication.data.newsfeed

import java.time.LocalDate
import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem
import parent.vigilo.no.parentapplication.domain.routine.Employee

data class NewsPost(val id: String,
                    val title: String = "",
                    val text: String? = null,
                    val attachments: List<Attachment> = emptyList(),
                    val author: Employee? = null,
                    val createdAt: ZonedDateTime,
                    val numberOfChildren: Int,
                    val isSeen: Boolean) : NewsFeedItem {

    /**
     * Takes the calendar date in createdAt's own zone, with no conversion to any other zone.
     */
    override val date: LocalDate
        get() = createdAt.toLocalDate()

    override fun toString(): String {
        return "NewsPost(id=$id, title=$title, text=$text, attachments=$attachments, author=$author, createdAt=$createdAt, numberOfChildren=$numberOfChildren, isSeen=$isSeen)"
    }
}
