/*
 * Models one entry in an absence conversation, an absence event or a message, with sender,
 * attachments, time range and optional thread link.
 */
package parent.vigilo.no.parentapplication.domain.absences.model

import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.data.common.Attachment
import parent.vigilo.no.parentapplication.domain.routine.Employee

data class AbsenceItem(
    val id: String,
    val type: AbsenceItemType,
    val isMy: Boolean = false,
    val text: String,
    override val createdAt: ZonedDateTime,
    val sender: Employee,
    val attachments: List<Attachment>,
    val fromTime: ZonedDateTime,
    val toTime: ZonedDateTime,
    val orgUnitId: String = "",
    val title: String?,
    val isAbsenceNotification: Boolean,
    val messageThreadId: String?
) : BaseAbsenceMessageItem {
    /**
     * Reuses the entry's own id as the item identity required by BaseAbsenceMessageItem.
     */
    override val itemId: String get() = id
}
