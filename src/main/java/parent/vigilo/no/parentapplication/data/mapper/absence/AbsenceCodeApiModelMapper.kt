/*
 * Copies id and name between the absence code API model and the domain model in both directions.
 * map and reverse therefore undo each other for these two fields, and no other data is carried
 * across.
 */
package parent.vigilo.no.parentapplication.data.mapper.absence

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.absences.model.AbsenceCodeApiModel
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceCode
import parent.vigilo.no.parentapplication.domain.base.Mapper

class AbsenceCodeApiModelMapper @Inject constructor() : Mapper<AbsenceCodeApiModel, AbsenceCode> {
    override fun map(from: AbsenceCodeApiModel): AbsenceCode {
        return AbsenceCode(
                from.id,
                from.name
        )
    }

    override fun reverse(from: AbsenceCode): AbsenceCodeApiModel {
        return AbsenceCodeApiModel(
                from.id,
                from.name
        )
    }
}
