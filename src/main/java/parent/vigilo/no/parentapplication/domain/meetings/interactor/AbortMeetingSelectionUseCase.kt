/*
 * Asks the meetings repository to abort the meeting selection for one child and one meeting,
 * returning Unit; it makes no feature-flag check before doing so.
 */
package parent.vigilo.no.parentapplication.domain.meetings.interactor

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.meetings.repository.MeetingsAndRegistrationsRepository
import parent.vigilo.no.parentapplication.domain.user.UserRepository

@Singleton
class AbortMeetingSelectionUseCase @Inject constructor(
    private val meetingsAndRegistrationsRepository: MeetingsAndRegistrationsRepository,
    private val userRepository: UserRepository
) : UseCase<Unit, AbortMeetingSelectionUseCase.Params>() {
    /**
     * Both ids are required and are handed to the repository child first, then meeting.
     */
    class Params(val childId: String, val meetingId: String)

    override suspend fun buildUseCase(params: Params) {
        meetingsAndRegistrationsRepository.abortMeetingSelection(
            params.childId,
            params.meetingId
        )
    }
}
