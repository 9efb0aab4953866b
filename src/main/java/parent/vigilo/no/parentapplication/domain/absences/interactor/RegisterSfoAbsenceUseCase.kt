/*
 * Checks an SFO absence request and passes it to the absences repository. Unlike the childcare
 * case, it needs no absence code, and it sends only the child's id and the org unit's id rather
 * than whole objects.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import java.time.LocalDate
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.ui.absences.create.details.EndDateNotSet
import parent.vigilo.no.parentapplication.ui.absences.create.details.NoOrgUnitSelected
import parent.vigilo.no.parentapplication.ui.absences.create.details.StartDateNotSet

class RegisterSfoAbsenceUseCase @Inject constructor(
    private val absencesRepository: AbsencesRepository
) : UseCase<Unit, RegisterSfoAbsenceUseCase.Params>() {

    class Params(
        val childId: String,
        val orgUnit: OrgUnit?,
        val startDate: LocalDate?,
        val endDate: LocalDate?,
        val note: String?
    )

    /**
     * The checks run in the order org unit, start, end, and the first null one throws.
     */
    override suspend fun buildUseCase(params: Params) {
        if (params.orgUnit == null) throw NoOrgUnitSelected
        if (params.startDate == null) throw StartDateNotSet
        if (params.endDate == null) throw EndDateNotSet

        /**
         * The end date is sent one day later than chosen, so a same-day absence arrives with an
         * end one day after its start. The note may be null.
         */
        absencesRepository.registerSfoAbsence(
            childId = params.childId,
            orgUnitId = params.orgUnit.id,
            startDate = params.startDate,
            endDate = params.endDate.plusDays(1),
            note = params.note
        )
    }
}
