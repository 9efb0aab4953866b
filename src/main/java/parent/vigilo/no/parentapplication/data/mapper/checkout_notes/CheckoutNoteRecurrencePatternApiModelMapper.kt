/*
 * Builds the stored recurrence pattern of a checkout note from its API form, copying type and
 * interval and packing the listed day names into a bit mask with
 * RecurrencePatternEntity.buildMask. The note's id arrives through Params rather than from the API
 * model.
 */
package parent.vigilo.no.parentapplication.data.mapper.checkout_notes

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNoteRecurrencePatternApiModel
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.RecurrencePatternEntity
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class CheckoutNoteRecurrencePatternApiModelMapper @Inject constructor() :
    MapperWithParams<CheckoutNoteRecurrencePatternApiModel, RecurrencePatternEntity, CheckoutNoteRecurrencePatternApiModelMapper.Params> {

    override fun map(
        from: CheckoutNoteRecurrencePatternApiModel,
        params: Params
    ): RecurrencePatternEntity {

        // Days whose names appear in daysOfWeek, compared case-insensitively
        val recurrenceDays = RecurrencePatternEntity.RecurrenceDays.entries.filter {
            // A null list counts as empty, so no entry matches and the mask comes from an empty
            // set. Names that match no enum entry are ignored, and repeated names add nothing,
            // since only enum entries are kept.
            from.daysOfWeek.orEmpty().map { day -> day.lowercase() }
                .contains(it.name.lowercase())
        }

        return RecurrencePatternEntity(
            noteId = params.checkoutNoteId,
            recurrenceType = from.recurrenceType,
            interval = from.interval,
            daysOfWeek = RecurrencePatternEntity.buildMask(recurrenceDays.toSet()).mask,
        )
    }

    class Params(
        val checkoutNoteId: String,
    )
}
