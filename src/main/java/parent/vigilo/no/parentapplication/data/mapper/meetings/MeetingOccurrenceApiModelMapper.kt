/*
 * Turns one meeting occurrence from the API into a stored occurrence entity. It parses the start
 * and end times as UTC and tags the entity with the owning meeting's id, which the caller supplies
 * through Params rather than the mapper reading it from the API model.
 */
package parent.vigilo.no.parentapplication.data.mapper.meetings

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceEntity
import parent.vigilo.no.parentapplication.data.meetings.MeetingOccurrenceApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.utils.parseUTCTime

@Singleton
class MeetingOccurrenceApiModelMapper @Inject constructor() : MapperWithParams<MeetingOccurrenceApiModel, MeetingOccurrenceEntity, MeetingOccurrenceApiModelMapper.Params> {

    /**
     * Holds the owning meeting's id, so this one singleton mapper can serve occurrences of any
     * meeting.
     */
    class Params(val meetingId: String)

    override fun map(
        from: MeetingOccurrenceApiModel,
        params: Params,
    ): MeetingOccurrenceEntity {
        /**
         * Both times must parse: if parseUTCTime yields null for either one, the !! throws a
         * NullPointerException and no entity is built.
         */
        return MeetingOccurrenceEntity(
            id = from.id,
            startTime = from.startTime.parseUTCTime()!!,
            endTime = from.endTime.parseUTCTime()!!,
            isAvailable = from.isAvailable,
            meetingId = params.meetingId,
        )
    }
}
