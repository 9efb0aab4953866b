package parent.vigilo.no.parentapplication.domain.checkout_notes.interactor

import java.time.LocalDate
import java.time.LocalTime

import com.kizitonwose.calendar.core.yearMonth

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.checkout_notes.CheckoutNotesRepository

class UpdateCheckoutNoteToDateUseCase @Inject constructor(
	private val checkoutNotesRepository: CheckoutNotesRepository
) : UseCase<Unit, UpdateCheckoutNoteToDateUseCase.Params>() {

	class Params(
		val childId: String,
		val noteId: String,
		val orgUnitId: String,
		val toDate: LocalDate,
		val time: LocalTime
	)

	override suspend fun buildUseCase(params: Params) {
		/**
		 * Date and time are joined into one LocalDateTime before the update. The server's end is
		 * the day after the last day, as a new note sends it.
		 */
		checkoutNotesRepository.updateCheckoutNoteToDate(
			noteId = params.noteId,
			orgUnitId = params.orgUnitId,
			toDate = params.toDate.plusDays(1).atTime(params.time),
			childId = params.childId
		)

		/**
		 * The note is read back only after the update. The refresh uses its category and its
		 * startDate month, not toDate's month. If the note is not found, nothing is refreshed.
		 */
		val updatedNote = checkoutNotesRepository.getCheckoutNote(params.childId, params.noteId) ?: return
		checkoutNotesRepository.refreshCheckoutNotes(
			childId = params.childId,
			orgUnitId = params.orgUnitId,
			category = updatedNote.type.category,
			month = updatedNote.startDate.yearMonth
		)
	}
}
