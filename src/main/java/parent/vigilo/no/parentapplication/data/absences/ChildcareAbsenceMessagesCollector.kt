/*
 * Sits between the childcare absence messages flow and its consumer: each PagingData of message
 * entities is mapped item by item with ChildcareAbsenceMessageTransform, and the mapped PagingData
 * is emitted downstream.
 */
package parent.vigilo.no.parentapplication.data.absences

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.domain.absences.model.BaseAbsenceMessageItem

class ChildcareAbsenceMessagesCollector(
    private val collector: FlowCollector<PagingData<BaseAbsenceMessageItem>>,
    private val repository: AbsencesRepositoryImpl,
    private val currentUserId: String,
    private val orgUnitId: String,
    private val messageThreadId: String,
) : FlowCollector<PagingData<AbsenceMessageWithAttachmentsEntity>> {
    override suspend fun emit(value: PagingData<AbsenceMessageWithAttachmentsEntity>) {
        // A new transform is created for each emitted snapshot; items are converted lazily when
        // paging reads them, not during this call.
        val data = value.map(
            ChildcareAbsenceMessageTransform(
                repository = repository,
                currentUserId = currentUserId,
                orgUnitId = orgUnitId,
                messageThreadId = messageThreadId
            )
        )
        collector.emit(data)
    }
}
