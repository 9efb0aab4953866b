/*
 * Derives a tab badge's label and visibility from its count.
 */
package parent.vigilo.no.parentapplication.ui.activity.model

data class BottomBadgeData(
    val tab: MainTabItem,
    val count: Int
) {
    val displayText: String
        get() = when {
            count <= 0 -> ""
            // Counts above 99 are capped, so 150 shows as 99+.
            count > 99 -> "99+"
            else -> count.toString()
        }
    
    val isVisible: Boolean
        get() = count > 0
}
