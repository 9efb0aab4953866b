package parent.vigilo.no.parentapplication.data.mapper.meetings

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceSelectionEntity
import parent.vigilo.no.parentapplication.data.meetings.MeetingInvitationReplyApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

@Singleton
class SelectedOccurrencesApiModelMapper @Inject constructor() : MapperWithParams<MeetingInvitationReplyApiModel, MeetingOccurrenceSelectionEntity, SelectedOccurrencesApiModelMapper.Params> {

    class Params(val meetingId: String, val childId: String)

    override fun map(
        from: MeetingInvitationReplyApiModel,
        params: Params,
    ): MeetingOccurrenceSelectionEntity {
        /**
         * The reply's own id becomes occurrenceId. The meeting id and child id come from Params,
         * and the fixed invitation id is stored as flags.
         */
        return MeetingOccurrenceSelectionEntity(
            meetingId = params.meetingId,
            occurrenceId = from.id,
            flags = INVITATION_ID,
            childId = params.childId
        )
    }

    companion object {
        /**
         * Every selection built here carries this same fixed invitation id, whatever the reply
         * contains.
         */
        const val INVITATION_ID = 0
    }
}
