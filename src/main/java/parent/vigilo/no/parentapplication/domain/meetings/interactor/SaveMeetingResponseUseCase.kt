/*
 * Submits the chosen occurrences of a meeting for one child. It passes the three Params fields
 * straight to the repository's submitMeetingResponse and keeps no state beyond the injected
 * repository.
 */
package parent.vigilo.no.parentapplication.domain.meetings.interactor

import javax.inject.Inject
import javax.inject.Singleton

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.meetings.Meeting
import parent.vigilo.no.parentapplication.domain.meetings.MeetingOccurrence
import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository

@Singleton
class SaveMeetingResponseUseCase @Inject constructor(private val meetingsAndRegistrationsRepository: MeetingsAndRegistrationsRepository) : UseCase<Unit, SaveMeetingResponseUseCase.Params>() {

    /**
     * The expression body returns the repository call's Unit result, which matches the first
     * UseCase type argument. Nothing is checked here, so an empty selectedOccurrences list reaches
     * the repository unchanged.
     */
    override suspend fun buildUseCase(params: Params) =
        meetingsAndRegistrationsRepository.submitMeetingResponse(params.childId, params.meeting, params.selectedOccurrences)

    class Params(val childId: String, val meeting: Meeting, val selectedOccurrences: List<MeetingOccurrence>)
}
