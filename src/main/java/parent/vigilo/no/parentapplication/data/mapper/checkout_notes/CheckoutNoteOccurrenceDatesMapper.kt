/*
 * Turns one UTC date-time string of a checkout note into a date occurrence entity tagged with the
 * note's id.
 */
package parent.vigilo.no.parentapplication.data.mapper.checkout_notes

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.checkout_notes.DateOccurrenceEntity
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.utils.parseUTCTime

class CheckoutNoteOccurrenceDatesMapper @Inject constructor() :
    MapperWithParams<String, DateOccurrenceEntity, CheckoutNoteOccurrenceDatesMapper.Params> {

    class Params(
        val noteId: String,
    )

    /**
     * An unparsable string makes !! throw. toLocalDate drops the time of day, so two times on one
     * day give equal dates.
     */
    override fun map(from: String, params: Params): DateOccurrenceEntity =
        DateOccurrenceEntity(
            noteId = params.noteId,
            date = from.parseUTCTime()!!.toLocalDate(),
        )
}
