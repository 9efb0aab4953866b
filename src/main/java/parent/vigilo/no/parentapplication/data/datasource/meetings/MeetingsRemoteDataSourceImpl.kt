/*
 * Implements the remote contract by handing each call to the REST service. For reads, the response
 * is turned into entities through the meeting or registration mapper. Writes pass the selection
 * entities through unchanged as named arguments, and the abort calls send only ids. No exception
 * is caught here, so an error from the service or a mapper reaches the caller.
 */
package parent.vigilo.no.parentapplication.data.datasource.meetings

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.RxRestAPIService
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingOccurrenceSelectionEntity
import parent.vigilo.no.parentapplication.data.entity.meetings.MeetingWithOccurrencesEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationChoiceSelectionEntity
import parent.vigilo.no.parentapplication.data.entity.registrations.RegistrationWithChoicesEntity
import parent.vigilo.no.parentapplication.data.mapper.meetings.MeetingApiModelMapper
import parent.vigilo.no.parentapplication.data.mapper.registrations.RegistrationApiModelMapper

/**
 * Everything arrives through constructor injection; the class holds no other state.
 */
class MeetingsRemoteDataSourceImpl @Inject constructor(
    private val restApiService: RxRestAPIService,
    private val meetingApiModelMapper: MeetingApiModelMapper,
    private val registrationApiModelMapper: RegistrationApiModelMapper,
) : MeetingsRemoteDataSource {
    override suspend fun getMeetings(
        parentId: String,
        childId: String
    ): List<MeetingWithOccurrencesEntity> {
        // The same childId that scoped the request also goes to the mapper in Params, so mapping
        // depends on the request's child as well as on the response.
        val response = restApiService.getMeetings(parentId, childId)
        return meetingApiModelMapper.map(response, MeetingApiModelMapper.Params(childId))
    }

    override suspend fun getRegistrations(
        parentId: String,
        childId: String
    ): List<RegistrationWithChoicesEntity> {
        val response = restApiService.getRegistrations(parentId, childId)
        // Mirrors the meetings path with the registration mapper, again passing the request's
        // childId as Params.
        return registrationApiModelMapper.map(
            response,
            RegistrationApiModelMapper.Params(childId)
        )
    }

    override suspend fun saveRegistrationSelectedChoices(
        parentId: String,
        childId: String,
        registrationId: String,
        selectedChoices: List<RegistrationChoiceSelectionEntity>,
    ) {
        // Selection entities go to the service exactly as received; no mapper is used on the write
        // path.
        restApiService.submitRegistrationResponse(
            parentId = parentId,
            childId = childId,
            registrationId = registrationId,
            selections = selectedChoices
        )
    }

    override suspend fun saveMeetingSelectedOccurrences(
        parentId: String,
        childId: String,
        meetingId: String,
        selectedOccurrences: List<MeetingOccurrenceSelectionEntity>,
    ) {
        restApiService.submitMeetingOccurrenceResponse(
            parentId = parentId,
            childId = childId,
            meetingId = meetingId,
            selections = selectedOccurrences
        )
    }

    override suspend fun abortRegistrationSelection(
        parentId: String,
        childId: String,
        registrationId: String
    ) {
        // Only the three ids are sent, so they alone pick the selection to abort on the server.
        restApiService.abortRegistrationSelection(
            parentId = parentId,
            childId = childId,
            registrationId = registrationId
        )
    }

    override suspend fun abortMeetingSelection(
        parentId: String,
        childId: String,
        meetingId: String
    ) {
        restApiService.abortMeetingSelection(
            parentId = parentId,
            childId = childId,
            meetingId = meetingId,
        )
    }
}
