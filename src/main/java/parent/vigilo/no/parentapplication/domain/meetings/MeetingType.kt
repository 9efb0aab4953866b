/*
 * Tells whether a meeting is of the single or multiple kind.
 */
package parent.vigilo.no.parentapplication.domain.meetings

enum class MeetingType {
    SINGLE,
    MULTIPLE
}
