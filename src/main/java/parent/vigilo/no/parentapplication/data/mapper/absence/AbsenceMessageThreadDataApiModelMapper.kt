/*
 * Builds the stored absence thread entity from the API model. It copies the thread fields, maps
 * the messages through the message mapper, and converts the deletion timestamp. The message mapper
 * receives the page and thread ids together with the caller's child id and parent key.
 */
package parent.vigilo.no.parentapplication.data.mapper.absence

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.absences.model.StudentAbsenceThreadApiModel
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceThreadDataEntity
import parent.vigilo.no.parentapplication.data.mapper.ZonedDateTimeMapper
import parent.vigilo.no.parentapplication.domain.base.MapperWithParams

class AbsenceMessageThreadDataApiModelMapper @Inject constructor(
        private val absenceThreadMessageApiModelMapper: AbsenceThreadMessageApiModelMapper
        , private val dateTimeMapper: ZonedDateTimeMapper) : MapperWithParams<StudentAbsenceThreadApiModel, AbsenceThreadDataEntity, AbsenceMessageThreadDataApiModelMapper.Params> {

    /**
     * Holds caller context that the API model lacks; each message mapping receives it.
     */
    class Params(val childId: String, val parentKey: String)

    override fun map(from: StudentAbsenceThreadApiModel, params: Params): AbsenceThreadDataEntity {
        /**
         * Arguments are passed by position and must follow the entity constructor's order. The
         * deletion time is null when absenceDeletedAt is null or empty.
         */
        return AbsenceThreadDataEntity(
                from.absenceId,
                from.messageThreadId,
                from.isEditable,
                from.messageThreadType,
                from.numberOfParticipants,
                absenceThreadMessageApiModelMapper.map(
                        from.messages,
                        AbsenceThreadMessageApiModelMapper.Params(
                                from.pageId,
                                from.messageThreadId,
                                params.childId,
                                params.parentKey
                        )
                ),
                dateTimeMapper.map(from.absenceDeletedAt)
        )
    }
}
