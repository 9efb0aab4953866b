/*
 * Turns a checkout note from the API into a wrapper of three parts ready for storage: the note
 * entity, its recurrence pattern entity and its date occurrence entities. The two injected mappers
 * build the pattern and the dates, and each is given the note's id so every child row points back
 * to its parent note. Timestamps are parsed from UTC strings along the way.
 */
package parent.vigilo.no.parentapplication.data.mapper.checkout_notes

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNoteApiModel
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntity
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.CheckoutNoteEntityWrapper
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.utils.parseUTCTime

/**
 * The class keeps no state of its own beyond the two injected sub-mappers, so one instance can map
 * any number of notes.
 */
class CheckoutNoteApiModelMapper @Inject constructor(
    private val recurrencePatternMapper: CheckoutNoteRecurrencePatternApiModelMapper,
    private val dateOccurrencesMapper: CheckoutNoteOccurrenceDatesMapper,
) : Mapper<CheckoutNoteApiModel, CheckoutNoteEntityWrapper> {

    /**
     * Start, end and creation times are forced with !! after parsing, so if any of them fails to
     * parse the call throws and no wrapper is produced. lastUpdated is passed through without !!,
     * so a null there does not stop the mapping.
     */
    override fun map(from: CheckoutNoteApiModel): CheckoutNoteEntityWrapper {
        // The five booleans are packed into a single flags mask. useComment is taken from the
        // type rather than from the note itself.
        val entity = CheckoutNoteEntity(
            id = from.id,
            childId = from.childPersonId,
            orgUnitId = from.organizationalUnitId,
            note = from.noteText,
            category = from.category,
            flags = CheckoutNoteEntity.buildFlags(
                isEnabled = from.isEnabled,
                canDelete = from.canDelete,
                canUpdateToDate = from.canUpdateToDate,
                canUpdate = from.canUpdate,
                useComment = from.type.useComment,
            ).mask,
            typeId = from.type.id,
            typeName = from.type.name,
            startDate = from.fromDate.parseUTCTime()!!,
            endDate = from.toDate.parseUTCTime()!!,
            time = from.timeOfDay,
            isRecurring = from.isRecurring,
            lastUpdated = from.lastUpdatedTime.parseUTCTime(),
            createdAt = from.registeredTime.parseUTCTime()!!,
            createdByPersonId = from.registeredBy.personId,
            createdByPersonFirstName = from.registeredBy.firstName,
            createdByPersonLastName = from.registeredBy.lastName,
            updatedByPersonId = from.lastUpdatedBy.personId,
            updatedByPersonFirstName = from.lastUpdatedBy.firstName,
            updatedByPersonLastName = from.lastUpdatedBy.lastName,
        )
        // The pattern row is keyed by the note's id, the same id the note entity carries, which
        // links the two.
        val recurrencePatternEntity = recurrencePatternMapper.map(
            from.recurrencePattern,
            CheckoutNoteRecurrencePatternApiModelMapper.Params(checkoutNoteId = from.id)
        )
        // Date occurrences get the same note id, so all three parts of the wrapper share one key.
        val dateOccurrencesEntities = dateOccurrencesMapper.map(
            from.dateOccurrences,
            CheckoutNoteOccurrenceDatesMapper.Params(
                noteId = from.id,
            ),
        )
        // The wrapper only groups the three results; nothing is stored here.
        return CheckoutNoteEntityWrapper(
            checkoutNote = entity,
            recurrencePattern = recurrencePatternEntity,
            dateOccurrences = dateOccurrencesEntities,
        )
    }

}
