/*
 * Wraps one deletion time and exposes it as itemIdentifier for the list differ.
 */
package parent.vigilo.no.parentapplication.ui.home.absences.adapter

import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.ui.base.BaseDifferItem

data class AbsenceDeletedItem (
    val date: ZonedDateTime
) : BaseDifferItem {
    override val itemIdentifier: Any
        get() = date
}
