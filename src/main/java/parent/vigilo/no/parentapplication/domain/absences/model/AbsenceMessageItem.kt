/*
 * One message in an absence's message list; it meets BaseAbsenceMessageItem through the
 * constructor's createdAt and an itemId derived from id.
 */
package parent.vigilo.no.parentapplication.domain.absences.model

import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.domain.routine.Employee

/**
 * Messages within an specific absence page.
 *
 * Implements [BaseAbsenceMessageItem].
 *
 */
data class AbsenceMessageItem(
        val id: String,
        val type: AbsenceItemType,
        val isMy: Boolean = false,
        val text: String,
        override val createdAt: ZonedDateTime,
        val sender: Employee,
        val attachments: List<Attachment>,
        val orgUnitId: String = "",
        val profilePictureUrl: String?,
        val messageThreadId: String
) : BaseAbsenceMessageItem {

    /**
     * Read from id on each access, so it always matches id and adds nothing to equals or copy.
     */
    override val itemId: String
        get() = id

}
