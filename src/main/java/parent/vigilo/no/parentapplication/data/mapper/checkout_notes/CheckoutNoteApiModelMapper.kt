package parent.vigilo.no.parentapplication.data.mapper.checkout_notes

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNoteApiModel
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntity
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntityWrapper
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.utils.parseUTCTime

class CheckoutNoteApiModelMapper @Inject constructor(
    private val recurrencePatternMapper: CheckoutNoteRecurrencePatternApiModelMapper,
    private val dateOccurrencesMapper: CheckoutNoteOccurrenceDatesMapper,
) : Mapper<CheckoutNoteApiModel, CheckoutNoteEntityWrapper> {

    /**
     * Throws if fromDate, toDate or registeredTime cannot be parsed, because each result is forced
     * non-null. Only lastUpdatedTime may stay null.
     */
    override fun map(from: CheckoutNoteApiModel): CheckoutNoteEntityWrapper {
        // The five booleans are packed into a single flags mask. useCategory is taken from the
        // type's useComment rather than from the note itself.
        val entity = CheckoutNoteEntity(
            id = from.id,
            childPersonId = from.childPersonId,
            organizationalUnitId = from.organizationalUnitId,
            noteText = from.noteText,
            category = from.category,
            flags = CheckoutNoteEntity.buildFlags(
                isEnabled = from.isEnabled,
                canDelete = from.canDelete,
                canUpdateTo = from.canUpdateToDate,
                canUpdate = from.canUpdate,
                useCategory = from.type.useComment,
            ).mask,
            typeId = from.type.id,
            typeName = from.type.name,
            fromDate = from.fromDate.parseUTCTime()!!,
            toDate = from.toDate.parseUTCTime()!!,
            timeOfDay = from.timeOfDay,
            isRecurring = from.isRecurring,
            lastUpdatedTime = from.lastUpdatedTime.parseUTCTime(),
            registeredTime = from.registeredTime.parseUTCTime()!!,
            createdByPersonId = from.registeredBy.personId,
            createdByFirstName = from.registeredBy.firstName,
            createdByLastName = from.registeredBy.lastName,
            lastUpdatedByPersonId = from.lastUpdatedBy.personId,
            lastUpdatedByFirstName = from.lastUpdatedBy.firstName,
            lastUpdatedByLastName = from.lastUpdatedBy.lastName,
        )
        // The recurrence pattern and the occurrences are keyed by the same note id, so all three
        // parts of the wrapper point to one note.
        val recurrencePatternEntity = recurrencePatternMapper.map(
            from = from.recurrencePattern,
            params = CheckoutNoteRecurrencePatternApiModelMapper.Params(checkoutNoteId = from.id)
        )
        val dateOccurrencesEntities = dateOccurrencesMapper.map(
            from = from.dateOccurrences,
            params = CheckoutNoteOccurrenceDatesMapper.Params(
                noteId = from.id,
            ),
        )
        return CheckoutNoteEntityWrapper(
            note = entity,
            recurrence = recurrencePatternEntity,
            occurrences = dateOccurrencesEntities,
        )
    }

}
