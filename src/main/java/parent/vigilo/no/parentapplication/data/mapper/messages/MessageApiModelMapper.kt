/*
 * Converts absence messages in both directions between the API model and the domain message,
 * passing the sender through the employee mapper's nullable variants.
 */
package parent.vigilo.no.parentapplication.data.mapper.messages

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.mapper.routines.EmployeeApiModelMapper
import parent.vigilo.no.parentapplication.data.messages.model.AbsenceMessageApiModel
import parent.vigilo.no.parentapplication.domain.absences.messages.Message
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.utils.parseUTCTime
import parent.vigilo.no.parentapplication.utils.toServerFormat

class MessageApiModelMapper @Inject constructor(
    private val employeeApiModelMapper: EmployeeApiModelMapper
) : Mapper<AbsenceMessageApiModel, Message> {

    override fun map(from: AbsenceMessageApiModel) = with(from) {
        // createdAt arrives as a UTC string and is parsed here; reverse writes it back with
        // toServerFormat, so the two methods must stay in step on the timestamp format.
        Message(id, body, createdAt.parseUTCTime(), employeeApiModelMapper.mapNullable(sender))
    }

    override fun reverse(from: Message) = with(from) {
        AbsenceMessageApiModel(
            id,
            body,
            createdAt.toServerFormat(),
            employeeApiModelMapper.reverseNullable(sender)
        )
    }
}
