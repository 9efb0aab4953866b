/*
 * Maps each emitted absence details entity to an Absence, tagging it with whether the absence feed
 * or thread was refreshed recently, and forwards the result downstream.
 */
package parent.vigilo.no.parentapplication.data.absences

import kotlinx.coroutines.flow.FlowCollector
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.domain.absences.model.Absence
import parent.vigilo.no.parentapplication.domain.mapper.absences.AbsenceDetailsMapper

/**
 * Turns every non-null database emission into an Absence.
 */
class ObserveAbsenceFlowCollector(
    private val collector: FlowCollector<Absence>,
    private val repository: AbsencesRepositoryImpl,
    private val childId: String,
    private val absenceId: String,
) : FlowCollector<AbsenceDetailsEntity?> {
    /**
     * The freshness flag is computed at the moment of each emission, so a later refresh only
     * affects later emissions.
     */
    override suspend fun emit(
        value: AbsenceDetailsEntity?,
    ) {
        // This check runs on every emission before mapping, including null ones; when the feed was
        // refreshed recently, the short-circuit || skips the thread check.
        val isAbsenceRefreshedRecently = repository.isAbsenceFeedRefreshedRecently(
            childId = childId
        ) || repository.isAbsenceThreadRefreshedRecently(
            childId = childId,
            resourceId = absenceId
        )

        // A null entity emits nothing, since the downstream collector accepts only Absence.
        val absenceDetailsEntity = repository.absenceDetailsMapper.mapNullable(
            value,
            AbsenceDetailsMapper.Params(isAbsenceRefreshedRecently)
        ) ?: return

        collector.emit(
            absenceDetailsEntity
        )
    }
}
