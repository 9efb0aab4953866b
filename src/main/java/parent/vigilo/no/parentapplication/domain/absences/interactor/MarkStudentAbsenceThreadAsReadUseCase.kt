/*
 * Marks one child's absence message thread as read, then lowers that child's absences badge. The
 * child is looked up by id first, and the absences repository receives the child object rather
 * than the id. The badge step runs only after marking has returned without throwing.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository

class MarkStudentAbsenceThreadAsReadUseCase @Inject constructor(
    private val absencesRepository: AbsencesRepository,
    private val badgesRepository: BadgesRepository,
    private val childrenRepository: ChildrenRepository
) :
    UseCase<Unit, MarkStudentAbsenceThreadAsReadUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // An unknown id throws here, before any thread is marked or any badge is changed.
        val child = childrenRepository.getChildById(params.childId)
            ?: throw IllegalArgumentException("Illegal argument: Failed to get child by id")
        
        absencesRepository.markStudentAbsenceThreadAsRead(child, params.absenceId, params.orgUnitId)
        
        badgesRepository.reduceBadge(params.childId, BadgeType.ABSENCES)
    }

    data class Params(val childId: String, val absenceId: String, val orgUnitId: String)
}
