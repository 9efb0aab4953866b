/*
 * Converts one childcare absence received from the server into an absence feed row, using the page
 * key and user id passed in Params. The start and end dates are parsed as UTC and must be present.
 * Missing sender and note fields become empty strings or nulls, and the sender's avatar color
 * comes from the injected ResourceProvider.
 */
package parent.vigilo.no.parentapplication.data.mapper.absence

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.absences.model.ChildcareAbsenceApiModel
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntity
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams
import parent.vigilo.no.parentapplication.utils.parseUTCTime

class ChildcareAbsenceFeedApiModelMapper @Inject constructor(
        private val resourceProvider: ResourceProvider
) : MapperWithParams<ChildcareAbsenceApiModel, AbsenceFeedItemEntity, ChildcareAbsenceFeedApiModelMapper.Params> {

    /**
     * Throws IllegalArgumentException when either the start or the end date cannot be parsed,
     * while a creation time that cannot be parsed falls back to the current moment.
     */
    override fun map(from: ChildcareAbsenceApiModel, params: Params): AbsenceFeedItemEntity {
        val start = requireNotNull(from.fromDate.parseUTCTime()) { "Illegal argument: start date is null" }
        val end = requireNotNull(from.toDate.parseUTCTime()) { "Illegal argument: end date is null" }

        // The from-me flag is true only when a sender exists and its id equals params.userId,
        // because a null sender id never equals the non-null user id. A null page key is stored as
        // 0.
        return AbsenceFeedItemEntity(
                from.id,
                from.childId,
                from.orgUnitId,
                start,
                end,
                from.absenceCode.id,
                from.absenceCode.name,
                from.note ?: "",
                from.sender?.id
                        ?: "",
                from.sender?.firstName ?: "",
                from.sender?.lastName ?: "",
                from.sender?.alias,
                resourceProvider.getAvatarColor(from.sender?.alias, from.sender?.firstName, from.sender?.lastName),
                null,
                false,
                from.sender?.id == params.userId,
                "childcare",
                false,
                true,
                null,
                false,
                from.createdAt.parseUTCTime() ?: ZonedDateTime.now(),
                null,
                null,
                null,
                null,
                null,
                params.pageKey ?: 0,
                ZonedDateTime.now(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                from.sender?.profilePicture?.url,
                null,
                from.isDeletable,
                "absenceMessage",
                null,
        )
    }

    /**
     * Holds context the server model lacks: the page key stored on the row, and the user id
     * compared with the sender id.
     */
    class Params(
            val pageKey: Int?,
            val userId: String,
    )
}
