package parent.vigilo.no.parentapplication.ui.tabs.absences.model

/**
 * Data for displaying placeholder UI.
 * Contains title and optional child name.
 */
data class PlaceholderData(
    val title: String,
    val childName: String? = null
)
