/*
 * Holds a title and an optional child name, null unless given.
 */
package parent.vigilo.no.parentapplication.ui.tabs.news.model

data class PlaceholderData(
    val title: String,
    val childName: String? = null,
)
