package parent.vigilo.no.parentapplication.ui.home.models

/**
 * Dates are strings, and subclasses define the ordering through compareTo.
 */
abstract class BaseAbsenceItem : Comparable<BaseAbsenceItem> {
    abstract val absenceId: String
    abstract val fromDate: String
    abstract val toDate: String
    abstract val type: String?
    abstract val avatarView: AvatarViewModel?
    abstract val organizationalUnitId: String
    abstract val note: String?
}
