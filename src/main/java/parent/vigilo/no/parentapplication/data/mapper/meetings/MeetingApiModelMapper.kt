/*
 * Turns one meeting invitation from the API into a MeetingWithOccurrencesEntity bundle: the
 * meeting row, its occurrences, the reply and the attachments. Three injected mappers build the
 * child records. Each is given the invitation id so the records link back to the meeting, and the
 * reply also gets the child id from Params.
 */
package parent.vigilo.no.parentapplication.data.mapper.meetings

import javax.inject.Inject
import javax.inject.Singleton
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingEntity
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingWithOccurrencesEntity
import parent.vigilo.no.parentapplication.data.meetings.MeetingInvitationApiModel
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.utils.parseUTCTime

@Singleton
class MeetingApiModelMapper @Inject constructor(
    private val meetingOccurrenceApiModelMapper: MeetingOccurrenceApiModelMapper,
    private val selectedOccurrencesApiModelMapper: SelectedOccurrencesApiModelMapper,
    private val meetingAttachmentApiModelMapper: MeetingAttachmentApiModelMapper,
) : MapperWithParams<MeetingInvitationApiModel, MeetingWithOccurrencesEntity, MeetingApiModelMapper.Params> {

    override fun map(from: MeetingInvitationApiModel, params: Params): MeetingWithOccurrencesEntity {
        // The author is flattened into columns of the meeting row. registrationDeadline may stay
        // null, but createdAt is asserted with !!, so a publicationTime that parses to null throws
        // and aborts the whole mapping.
        val meeting = MeetingEntity(
            id = from.id,
            type = from.meetingType,
            title = from.title,
            description = from.description,
            location = from.location,
            registrationDeadline = from.registrationDeadline.parseUTCTime(),
            authorId = from.createdByPerson.id,
            authorFirstName = from.createdByPerson.firstName,
            authorLastName = from.createdByPerson.lastName,
            authorProfilePicture = from.createdByPerson.profilePictureUrl,
            createdAt = from.publicationTime.parseUTCTime()!!,
            orgUnitId = from.orgUnitId,
            orgUnitName = from.orgUnitName
        )
        // Each occurrence is tagged with the invitation id as its parent key.
        val meetingOccurrences = from.meetingOccurrences.map { occurrence ->
            meetingOccurrenceApiModelMapper.map(occurrence, MeetingOccurrenceApiModelMapper.Params(from.id))
        }
        // The reply is a single nullable object. listOfNotNull wraps it, so an absent reply
        // becomes an empty list before the list mapper runs.
        val reply =
            selectedOccurrencesApiModelMapper.mapNullableSafe(
                listOfNotNull(from.reply),
                SelectedOccurrencesApiModelMapper.Params(from.id, params.childId)
            )
        // attachments is passed as it is, and each item is keyed by the meeting id.
        val attachments =
            meetingAttachmentApiModelMapper.mapNullableSafe(from.attachments, MeetingAttachmentApiModelMapper.Params(from.id))


        return MeetingWithOccurrencesEntity(meeting, meetingOccurrences, reply, attachments)
    }

    /**
     * The child id is used only for the reply rows, which are the only part keyed per child.
     */
    class Params(val childId: String)
}
