/*
 * Wraps the paged childcare message entity flow so that collecting it yields paged
 * BaseAbsenceMessageItem values; each collect call subscribes to the upstream flow once with a new
 * ChildcareAbsenceMessagesCollector.
 */
package parent.vigilo.no.parentapplication.data.absences

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.domain.absences.model.BaseAbsenceMessageItem

class ChildcareAbsenceMessagesFlow(
    private val flow: Flow<PagingData<AbsenceMessageWithAttachmentsEntity>>,
    private val repository: AbsencesRepositoryImpl,
    private val currentUserId: String,
    private val orgUnitId: String,
    private val messageThreadId: String,
) : Flow<PagingData<BaseAbsenceMessageItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<BaseAbsenceMessageItem>>) {
        // The identifiers are passed through unchanged, so all pages from one collection share the
        // same user, org unit and thread.
        flow.collect(
            ChildcareAbsenceMessagesCollector(
                collector = collector,
                repository = repository,
                currentUserId = currentUserId,
                orgUnitId = orgUnitId,
                messageThreadId = messageThreadId
            )
        )
    }
}
