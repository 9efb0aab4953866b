/*
 * Builds the domain Meeting from a stored meeting row together with its occurrences, the user's
 * selected occurrences and its attachments. Occurrences and attachments go through the two
 * injected mappers. The author is assembled from flat author columns, and the stored type string
 * becomes a MeetingType.
 */
package parent.vigilo.no.parentapplication.domain.mapper.meetings

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingWithOccurrencesEntity
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.meetings.Meeting
import parent.vigilo.no.parentapplication.domain.meetings.MeetingType
import parent.vigilo.no.parentapplication.domain.routine.Employee

@Singleton
class MeetingMapper @Inject constructor(
    private val meetingOccurrenceMapper: MeetingOccurrenceMapper,
    private val meetingAttachmentMapper: MeetingAttachmentMapper,
    private val resourceProvider: ResourceProvider
) : Mapper<MeetingWithOccurrencesEntity, Meeting> {

    override fun map(from: MeetingWithOccurrencesEntity): Meeting {
        // Occurrences are mapped once and reused below, so selectedOccurrences holds the same
        // objects as occurrences.
        val meetingOccurrences = meetingOccurrenceMapper.map(from.occurrences)
        // Only ids are kept from the selection rows. A selected id with no matching occurrence is
        // dropped by the filter below, and the result follows the order of occurrences, not of the
        // selection.
        val selectedOccurrences = from.selectedOccurrences.map { it.occurrenceId }

        // Any type string other than the two known ones falls back to SINGLE. The author's avatar
        // colour is looked up from first and last name.
        return Meeting(
            id = from.meeting.id,
            title = from.meeting.title,
            description = from.meeting.description,
            location = from.meeting.location,
            occurrences = meetingOccurrences,
            selectedOccurrences = meetingOccurrences.filter { selectedOccurrences.contains(it.id) },
            registrationDeadline = from.meeting.registrationDeadline,
            attachments = meetingAttachmentMapper.map(from.attachments),
            author = Employee(
                id = from.meeting.authorId,
                firstName = from.meeting.authorFirstName,
                lastName = from.meeting.authorLastName,
                null,
                profilePictureUrl = from.meeting.authorProfilePicture,
                avatarColor = resourceProvider.getAvatarColor(
                    from.meeting.authorFirstName,
                    from.meeting.authorLastName
                )
            ),
            createdAt = from.meeting.createdAt,
            orgUnitId = from.meeting.orgUnitId,
            orgUnitName = from.meeting.orgUnitName,
            type = when (from.meeting.type) {
                "singleMeetingTime" -> MeetingType.SINGLE
                "multipleMeetingTimes" -> MeetingType.MULTIPLE
                else -> MeetingType.SINGLE
            }
        )
    }
}
