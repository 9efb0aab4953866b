/*
 * Maps each emitted PagingData of SFO absence message entities item by item and forwards the
 * mapped PagingData to the wrapped collector, carrying the user, org unit and thread identifiers
 * into the per-item function.
 */
package parent.vigilo.no.parentapplication.data.absences

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.domain.absences.model.BaseAbsenceMessageItem

/**
 * The same pipeline as the childcare collector, but items go through SfoAbsenceMessageItemFunction.
 */
class SfoAbsenceMessagesCollector(
    private val collector: FlowCollector<PagingData<BaseAbsenceMessageItem>>,
    private val repository: AbsencesRepositoryImpl,
    private val currentUserId: String,
    private val orgUnitId: String,
    private val messageThreadId: String,
) : FlowCollector<PagingData<AbsenceMessageWithAttachmentsEntity>> {
    override suspend fun emit(value: PagingData<AbsenceMessageWithAttachmentsEntity>) {
        // The function is built anew for each snapshot and applied lazily as pages load; its
        // arguments are positional, so their order must match its constructor.
        val data = value.map(
            SfoAbsenceMessageItemFunction(
                repository,
                currentUserId,
                orgUnitId,
                messageThreadId
            )
        )
        collector.emit(data)
    }
}
