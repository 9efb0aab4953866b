/*
 * Builds one AbsenceDetailsEntity from a childcare absence API model. It first checks that the
 * start date, end date and sender are present and throws IllegalArgumentException if any is
 * missing. It then fills the entity's constructor by position with API fields, Params values and
 * fixed literals. A missing registered time falls back to the current time rather than failing.
 */
package parent.vigilo.no.parentapplication.data.mapper.absence

import java.time.ZonedDateTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.data.absences.old.model.ChildcareAbsenceDetailsApiModel
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.data.mapper.ZonedDateTimeMapper
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class ChildcareAbsenceDetailsApiModelMapper @Inject constructor(
    private val dateTimeMapper: ZonedDateTimeMapper,
    private val resourceProvider: ResourceProvider,
) : MapperWithParams<ChildcareAbsenceDetailsApiModel, AbsenceDetailsEntity, ChildcareAbsenceDetailsApiModelMapper.Params> {

    /**
     * These are values the childcare API model lacks. currentUserId is compared with the sender id
     * to decide ownership, and the child names are copied into the entity.
     */
    class Params(
        val orgUnitId: String,
        val currentUserId: String,
        val childFirstName: String,
        val childLastName: String,
    )

    override fun map(
        from: ChildcareAbsenceDetailsApiModel,
        params: Params,
    ): AbsenceDetailsEntity {
        /**
         * dateTimeMapper returns null for a missing date, so both dates are required, and either
         * one being absent aborts the whole mapping.
         */
        val fromDate = dateTimeMapper.map(from.fromDate)
            ?: throw IllegalArgumentException("Illegal argument: start date is null")
        val toDate = dateTimeMapper.map(from.toDate)
            ?: throw IllegalArgumentException("Illegal argument: end date is null")
        /**
         * Once this check passes, the sender is known to be non-null, and the later from.sender
         * reads rely on that.
         */
        val senderId = from.sender?.id
            ?: throw IllegalArgumentException("Illegal argument: sender id is null for absence ${from.absenceId}")
        /**
         * The arguments are positional, so any change to AbsenceDetailsEntity's parameter order
         * must be matched here. Ownership is true only when sender id equals currentUserId.
         * isDeletable == true treats null as false. ZonedDateTime.now() is called separately for
         * the registered-time fallback and later, so the two values can differ slightly.
         */
        return AbsenceDetailsEntity(
            AbsenceDetailsEntity.computeKey(
                from.childId,
                null,
                from.absenceId,
            ),
            from.absenceId,
            from.note ?: "",
            false,
            params.orgUnitId,
            dateTimeMapper.map(from.registeredTime) ?: ZonedDateTime.now(),
            senderId,
            from.sender.firstName,
            from.sender.lastName,
            from.sender.alias,
            resourceProvider.getAvatarColor(
                from.sender.alias,
                from.sender.firstName,
                from.sender.lastName,
            ),
            from.childId,
            fromDate,
            toDate,
            true,
            null,
            null,
            false,
            from.sender.id == params.currentUserId,
            from.childId,
            params.childFirstName,
            params.childLastName,
            from.departmentName,
            null,
            from.absenceCode.id,
            from.absenceCode.name,
            from.departmentName,
            "childcare",
            false,
            ZonedDateTime.now(),
            from.isReplyDisabled,
            from.sender.profilePicture?.url,
            from.isDeletable == true,
            AbsenceDetailsEntity.buildFlags(
                false
            ),
            null,
        )
    }
}
