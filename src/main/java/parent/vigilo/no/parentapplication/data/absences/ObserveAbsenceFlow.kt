/*
 * Adapts a flow of nullable absence detail entities into a flow of Absence objects, carrying the
 * child and absence ids needed for the refresh check.
 */
package parent.vigilo.no.parentapplication.data.absences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceDetailsEntity
import parent.vigilo.no.parentapplication.domain.absences.model.Absence

class ObserveAbsenceFlow(
    private val flow: Flow<AbsenceDetailsEntity?>,
    private val repository: AbsencesRepositoryImpl,
    private val childId: String,
    private val absenceId: String,
) : Flow<Absence> {
    /**
     * Each collection wraps the given downstream collector in a fresh one, so no state is shared
     * between collections.
     */
    override suspend fun collect(
        collector: FlowCollector<Absence>,
    ) = flow.collect(
        ObserveAbsenceFlowCollector(
            collector = collector,
            repository = repository,
            childId = childId,
            absenceId = absenceId,
        )
    )
}
