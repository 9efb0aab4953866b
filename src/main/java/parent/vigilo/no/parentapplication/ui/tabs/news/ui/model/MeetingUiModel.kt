/*
 * Immutable data class holding a meeting's id, title, author name, creation time and editable
 * flag.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.ui.model

import java.time.ZonedDateTime

data class MeetingUiModel(
    val id: String,
    val title: String,
    val authorName: String,
    val createdAt: ZonedDateTime,
    val isEditable: Boolean
)
