/*
 * Wraps a paged flow of stored absence messages so that each collection turns every page into
 * student absence thread items. Collecting starts the upstream flow with a new collector that
 * holds the ids, maps each page and forwards it downstream.
 */
package parent.vigilo.no.parentapplication.data.absences

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.domain.absences.model.BaseAbsenceMessageItem

class StudentAbsenceMessagesFlow(
    private val flow: Flow<PagingData<AbsenceMessageWithAttachmentsEntity>>,
    private val repository: AbsencesRepositoryImpl,
    private val absenceId: String,
    private val childId: String,
    private val currentUserId: String,
    private val orgUnitId: String,
    private val messageThreadId: String?,
) : Flow<PagingData<BaseAbsenceMessageItem>> {
    /**
     * messageThreadId may be null and is passed on as is; the item mapping decides the fallback.
     */
    override suspend fun collect(
        collector: FlowCollector<PagingData<BaseAbsenceMessageItem>>,
    ) = flow.collect(
        StudentAbsenceMessagesFlowCollector(
            collector = collector,
            repository = repository,
            absenceId = absenceId,
            childId = childId,
            currentUserId = currentUserId,
            orgUnitId = orgUnitId,
            messageThreadId = messageThreadId,
        )
    )
}
