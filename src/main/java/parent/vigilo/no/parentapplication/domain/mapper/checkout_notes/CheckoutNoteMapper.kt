/*
 * Flattens a checkout note entity wrapper into a domain CheckoutNote. Most fields come straight
 * from the wrapped note, and its type fields are grouped into a CheckoutNoteType. The recurrence
 * pattern goes through the injected CheckoutNoteRecurrencePatternMapper, and only the date of each
 * occurrence is kept. Dates and time are converted to java.time values, and creator and updater
 * names are joined into full names.
 */
package parent.vigilo.no.parentapplication.domain.mapper.checkout_notes

import java.time.LocalTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntityWrapper
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNote
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteType

class CheckoutNoteMapper @Inject constructor(
    private val recurrencePatternMapper: CheckoutNoteRecurrencePatternMapper
) : Mapper<CheckoutNoteEntityWrapper, CheckoutNote> {
    override fun map(from: CheckoutNoteEntityWrapper): CheckoutNote {
        // endDate is the stored end date minus one day, so a stored end of 10 March becomes 9
        // March, while startDate is kept as is. time must be ISO local time text such as "08:30",
        // or LocalTime.parse throws and no note is built. Each full name is the first name, one
        // space, then the last name.
        return CheckoutNote(
            id = from.checkoutNote.id,
            orgUnitId = from.checkoutNote.orgUnitId,
            childId = from.checkoutNote.childId,
            type = CheckoutNoteType(
                id = from.checkoutNote.typeId,
                name = from.checkoutNote.typeName,
                useComment = from.checkoutNote.useComment,
                category = from.checkoutNote.category
            ),
            recurrencePattern = recurrencePatternMapper.map(from.recurrencePattern),
            dateOccurrences = from.dateOccurrences.map { it.date },
            createdAt = from.checkoutNote.createdAt,
            updatedAt = from.checkoutNote.lastUpdated,
            isRecurring = from.checkoutNote.isRecurring,
            startDate = from.checkoutNote.startDate.toLocalDate(),
            endDate = from.checkoutNote.endDate.toLocalDate().minusDays(1),
            time = LocalTime.parse(from.checkoutNote.time),
            noteText = from.checkoutNote.note,
            isEnabled = from.checkoutNote.isEnabled,
            canUpdate = from.checkoutNote.canUpdate,
            canUpdateToDate = from.checkoutNote.canUpdateToDate,
            canDelete = from.checkoutNote.canDelete,
            createdByFullName = from.checkoutNote.createdByPersonFirstName + " " + from.checkoutNote.createdByPersonLastName,
            updatedByFullName = from.checkoutNote.updatedByPersonFirstName + " " + from.checkoutNote.updatedByPersonLastName
        )
    }
}
