/*
 * Loads one absence for a child. The child is first looked up by id. That child object is then
 * passed to the absences repository together with the absence id, org unit id, absence type and
 * refresh flag, and the repository's result is returned unchanged.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import javax.inject.Inject

import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.WhatTheHellException
import parent.vigilo.no.parentapplication.domain.absences.model.Absence
import parent.vigilo.no.parentapplication.domain.absences.model.AbsenceType
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository

class GetAbsenceUseCase @Inject constructor(
    private val absencesRepository: AbsencesRepository,
    private val childrenRepository: ChildrenRepository
):UseCase<Absence, GetAbsenceUseCase.Params> (){

    override suspend fun buildUseCase(params: Params): Absence {
        // If no child is found, the call stops with WhatTheHellException before the repository is
        // reached, so an absence is never fetched without a resolved child.
        val child = childrenRepository.getChildById(params.childId) ?: throw WhatTheHellException("Child is null")
        return absencesRepository.getAbsence(
            absenceId = params.absenceId,
            orgUnitId = params.orgUnitId,
            child = child,
            absenceType = params.absenceType,
            forceRefresh = params.forceRefresh
        )
    }

    class Params(val absenceId: String, val orgUnitId: String, val childId: String, val absenceType: AbsenceType, val forceRefresh: Boolean)
}
