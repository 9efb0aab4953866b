/*
 * Exposes the paged SFO absence message entity flow as a flow of paged BaseAbsenceMessageItem
 * values; each collect subscribes upstream once through a new SfoAbsenceMessagesCollector, which
 * does the per-item mapping.
 */
package parent.vigilo.no.parentapplication.data.absences

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.domain.absences.model.BaseAbsenceMessageItem

class SfoAbsenceMessagesFlow(
    private val flow: Flow<PagingData<AbsenceMessageWithAttachmentsEntity>>,
    private val repository: AbsencesRepositoryImpl,
    private val currentUserId: String,
    private val orgUnitId: String,
    private val messageThreadId: String,
) : Flow<PagingData<BaseAbsenceMessageItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<BaseAbsenceMessageItem>>) {
        // Collection suspends until the upstream flow completes or is cancelled, and an upstream
        // exception propagates to the caller of collect.
        flow.collect(
            SfoAbsenceMessagesCollector(
                collector = collector,
                repository = repository,
                currentUserId = currentUserId,
                orgUnitId = orgUnitId,
                messageThreadId = messageThreadId
            )
        )
    }
}
