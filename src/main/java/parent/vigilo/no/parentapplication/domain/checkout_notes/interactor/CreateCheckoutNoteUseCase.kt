/*
 * Saves a checkout note, either as a new note or as an edit of an existing one, and then reloads
 * the notes so the list shows the change. buildUseCase first checks that a required note text is
 * present. It then turns the repeat settings in Params into a
 * CheckoutNoteRecurrencePatternApiModel and sends it to CheckoutNotesRepository with the other
 * fields. Whether it creates or updates depends on noteId. Every successful save is followed by
 * refreshCheckoutNotes for the month of the start date.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes.interactor

import com.kizitonwose.calendar.core.yearMonth
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.data.checkout_notes.model.CheckoutNoteRecurrencePatternApiModel
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNoteErrors
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNotesRepository
import parent.vigilo.no.parentapplication.ui.checkout_messages.create.vm.CheckoutNoteRepeatFrequency

class CreateCheckoutNoteUseCase @Inject constructor(
    private val checkoutNotesRepository: CheckoutNotesRepository
) : UseCase<Unit, CreateCheckoutNoteUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // This check runs before any repository call, so a missing text stops the save with
        // nothing sent; a note made only of spaces still passes.
        if (params.isTextRequired && params.note.isNullOrEmpty()) {
            throw CheckoutNoteErrors.MissingComment
        }

        val recurrentAtribute = if (params.isRepeating) "weekly" else "daily"

        // Gives 2 only when the note repeats and repeatFrequency is EVERY_TWO_WEEKS; every other
        // combination gives 1, including EVERY_TWO_WEEKS on a note that does not repeat.
        val everyXWeek = if (
            (
                params.isRepeating && params.repeatFrequency == CheckoutNoteRepeatFrequency.EVERY_WEEK
            ) ||
            !params.isRepeating ||
            params.repeatFrequency != CheckoutNoteRepeatFrequency.EVERY_TWO_WEEKS
        ) {
            1
        } else {
            2
        }

        // DayOfWeek.toString returns the enum name, so MONDAY is sent as "monday"; a note that
        // does not repeat, or that repeats with no days picked, sends null.
        val dayOfWeeks =
            if (params.isRepeating && params.repeatingDays.isNotEmpty()) {
                ArrayList(params.repeatingDays.map { it.toString().lowercase() })
            } else {
                null
            }

        val recurrencePattern = CheckoutNoteRecurrencePatternApiModel(
            recurrentAtribute,
            everyXWeek,
            dayOfWeeks
        )

        // Add one day to endDate
        if (params.noteId == null) {
            checkoutNotesRepository.createCheckoutNote(
                startDate = params.startDate,
                endDate = params.endDate.plusDays(1),
                childId = params.childId,
                orgUnitId = params.orgUnitId,
                typeId = params.typeId,
                recurrencePattern = recurrencePattern,
                timeOfDay = params.timeOfDay,
                comment = params.note,
                category = params.category
            )
        } else {
            // The update sends the same shifted end date and pattern as the create path, plus the
            // existing id.
            checkoutNotesRepository.updateCheckoutNote(
                id = params.noteId,
                startDate = params.startDate,
                endDate = params.endDate.plusDays(1),
                orgUnitId = params.orgUnitId,
                typeId = params.typeId,
                recurrencePattern = recurrencePattern,
                timeOfDay = params.timeOfDay,
                comment = params.note,
                category = params.category,
                childId = params.childId
            )
        }

        // Only the month of startDate is reloaded, so a note whose range reaches into later months
        // refreshes just its first month.
        checkoutNotesRepository.refreshCheckoutNotes(
            childId = params.childId,
            orgUnitId = params.orgUnitId,
            category = params.category,
            month = params.startDate.yearMonth
        )
    }

    /**
     * An input with a null noteId creates a note; a non-null noteId updates that note.
     */
    data class Params(
        val noteId: String?,
        val childId: String,
        val orgUnitId: String,
        val startDate: LocalDate,
        val endDate: LocalDate,
        val timeOfDay: LocalTime,
        val isRepeating: Boolean,
        val repeatFrequency: CheckoutNoteRepeatFrequency,
        val repeatingDays: Set<DayOfWeek>,
        val isTextRequired: Boolean,
        val note: String?,
        val typeId: String,
        val category: String
    )
}
