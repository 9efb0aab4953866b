/*
 * Converts a stored meeting occurrence into the domain MeetingOccurrence, keeping the id that
 * MeetingMapper matches against the selected occurrences.
 */
package parent.vigilo.no.parentapplication.domain.mapper.meetings

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceEntity
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.meetings.MeetingOccurrence

/**
 * It has no dependencies, so the empty injected constructor is all the injector needs to supply it
 * to MeetingMapper.
 */
@Singleton
class MeetingOccurrenceMapper @Inject constructor() : Mapper<MeetingOccurrenceEntity, MeetingOccurrence> {

    /**
     * Copies each field as is.
     */
    override fun map(from: MeetingOccurrenceEntity): MeetingOccurrence =
        MeetingOccurrence(
            id = from.id,
            startTime = from.startTime,
            endTime = from.endTime,
            isAvailable = from.isAvailable
        )
}
