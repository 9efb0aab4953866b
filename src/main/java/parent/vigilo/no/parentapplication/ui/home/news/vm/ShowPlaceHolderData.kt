/*
 * Holds a title and an optional child name, which defaults to null.
 */
package parent.vigilo.no.parentapplication.ui.home.news.vm

data class ShowPlaceHolderData(
        val title: String,
        val childName: String? = null
)
