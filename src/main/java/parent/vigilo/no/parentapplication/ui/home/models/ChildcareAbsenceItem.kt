/*
 * Absence item for one child that adds a comparison timestamp, an optional registered time and the
 * child id.
 */
package parent.vigilo.no.parentapplication.ui.home.models

import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.ui.common.models.AvatarViewModel

data class ChildcareAbsenceItem(
    override val absenceId: String,
    override val fromDate: String,
    override val toDate: String,
    override var type: String?,
    override val avatarView: AvatarViewModel?,
    override val organizationalUnitId: String,
    var dateCompare: ZonedDateTime,
    override val note: String?,
    val registeredTime: String?,
    val childId: String
) : BaseAbsenceItem() {

    /**
     * Compares the fromDate strings in reverse, so sorting yields descending text order;
     * dateCompare plays no part.
     */
    override fun compareTo(other: BaseAbsenceItem): Int = other.fromDate.compareTo(fromDate)

}
