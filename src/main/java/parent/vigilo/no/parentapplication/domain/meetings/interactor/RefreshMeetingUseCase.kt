/*
 * Asks the repository to reload one meeting for a child and returns the resulting Meeting once,
 * rather than a flow.
 */
package parent.vigilo.no.parentapplication.domain.meetings.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.meetings.Meeting
import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository

/**
 * Carries no singleton scope, so each injection may get a new instance.
 */
class RefreshMeetingUseCase @Inject constructor(
    private val meetingsAndRegistrationsRepository: MeetingsAndRegistrationsRepository
) : UseCase<Meeting, RefreshMeetingUseCase.Params>() {
    class Params(val childId: String, val meetingId: String)

    override suspend fun buildUseCase(params: Params): Meeting {
        return meetingsAndRegistrationsRepository.refreshMeeting(params.childId, params.meetingId)
    }
}
