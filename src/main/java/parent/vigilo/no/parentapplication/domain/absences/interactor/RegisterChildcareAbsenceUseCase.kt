/*
 * Checks a childcare absence request and hands it to the absences repository. Each required field
 * is checked for null in a fixed order, and the first missing one throws its matching object, so
 * one call surfaces only one error.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import java.time.LocalDate
import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceCode
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit
import parent.vigilo.no.parentapplication.ui.absences.create.details.EndDateNotSet
import parent.vigilo.no.parentapplication.ui.absences.create.details.NoAbsenceCodeSelected
import parent.vigilo.no.parentapplication.ui.absences.create.details.NoOrgUnitSelected
import parent.vigilo.no.parentapplication.ui.absences.create.details.StartDateNotSet

class RegisterChildcareAbsenceUseCase @Inject constructor(
    private val absencesRepository: AbsencesRepository
) : UseCase<Unit, RegisterChildcareAbsenceUseCase.Params>() {

    class Params(
        val child: Child,
        val orgUnit: OrgUnit?,
        val startDate: LocalDate?,
        val endDate: LocalDate?,
        val absenceCode: AbsenceCode?,
        val note: String?
    )

    /**
     * When several fields are null, the earliest check wins: with all four missing,
     * NoOrgUnitSelected is thrown. These checks also let the fields be used as non-null below.
     */
    override suspend fun buildUseCase(params: Params) {
        if (params.orgUnit == null) throw NoOrgUnitSelected
        if (params.startDate == null) throw StartDateNotSet
        if (params.endDate == null) throw EndDateNotSet
        if (params.absenceCode == null) throw NoAbsenceCodeSelected

        /**
         * The end date is moved one day later, so an absence whose start and end fall on the same
         * day reaches the repository with an end one day after its start. The note may stay null.
         */
        absencesRepository.registerChildcareAbsence(
            child = params.child,
            orgUnit = params.orgUnit,
            startDate = params.startDate,
            endDate = params.endDate.plusDays(1),
            absenceCode = params.absenceCode,
            note = params.note
        )
    }
}
