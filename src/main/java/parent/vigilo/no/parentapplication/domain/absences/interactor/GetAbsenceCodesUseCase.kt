/*
 * Fetches the absence codes for a child at an org unit by forwarding both Params fields to the
 * repository and returning its list unchanged.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceCode
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnit

/**
 * Load the available absence codes for the given child and org unit.
 */
class GetAbsenceCodesUseCase @Inject constructor(
    private val absencesRepository: AbsencesRepository,
) : UseCase<List<AbsenceCode>, GetAbsenceCodesUseCase.Params>() {
    override suspend fun buildUseCase(params: Params): List<AbsenceCode> {
        // The repository receives the full OrgUnit object, not only an id, so the caller must
        // already hold one.
        return absencesRepository.getAbsenceCodes(
            childId = params.childId,
            orgUnit = params.orgUnit,
        )
    }

    class Params(
        val childId: String,
        val orgUnit: OrgUnit,
    )
}
