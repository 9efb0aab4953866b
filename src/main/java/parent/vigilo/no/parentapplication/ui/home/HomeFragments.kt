/*
 * The home screen sections, each paired with a fixed position from 0 to 4.
 */
package parent.vigilo.no.parentapplication.ui.home

enum class HomeFragments(val position: Int) {
    NEWS(0),
    MESSAGES(1),
    NOTIFICATIONS(2),
    ABSENCE(3),
    SETTINGS(4)
}
