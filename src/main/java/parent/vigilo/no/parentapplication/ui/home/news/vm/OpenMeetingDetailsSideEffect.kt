/*
 * News side effect carrying a meeting id together with its child id.
 */
package parent.vigilo.no.parentapplication.ui.home.news.vm

data class OpenMeetingDetailsSideEffect(val meetingId: String, val childId: String) : NewsSideEffect()
