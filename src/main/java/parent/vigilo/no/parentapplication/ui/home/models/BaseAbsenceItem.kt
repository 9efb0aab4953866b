/*
 * Abstract absence item that subclasses fill with an id, from and to dates kept as strings, an
 * optional type, avatar and note, and an organizational unit id. Each subclass supplies its own
 * ordering through Comparable.
 */
package parent.vigilo.no.parentapplication.ui.home.models

import parent.vigilo.no.parentapplication.ui.common.models.AvatarViewModel

abstract class BaseAbsenceItem : Comparable<BaseAbsenceItem> {
    abstract val absenceId: String
    abstract val fromDate: String
    abstract val toDate: String
    abstract val type: String?
    abstract val avatarView: AvatarViewModel?
    abstract val organizationalUnitId: String
    abstract val note: String?
}
