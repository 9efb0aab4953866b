/*
 * Receives each PagingData from the upstream flow and emits a mapped copy whose items go through
 * StudentAbsenceMessageItemFunction.
 */
package parent.vigilo.no.parentapplication.data.absences

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import parent.vigilo.no.parentapplication.data.entity.absences.AbsenceMessageWithAttachmentsEntity
import parent.vigilo.no.parentapplication.domain.absences.model.BaseAbsenceMessageItem

/**
 * childId is used only for the local absence details lookup.
 */
class StudentAbsenceMessagesFlowCollector(
    private val collector: FlowCollector<PagingData<BaseAbsenceMessageItem>>,
    private val repository: AbsencesRepositoryImpl,
    private val absenceId: String,
    private val childId: String,
    private val currentUserId: String,
    private val orgUnitId: String,
    private val messageThreadId: String?,
) : FlowCollector<PagingData<AbsenceMessageWithAttachmentsEntity>> {
    /**
     * The notification flag is read from the local data source once per PagingData emission,
     * before any item is mapped, so all items of that emission share it; missing absence details
     * give false.
     */
    override suspend fun emit(
        value: PagingData<AbsenceMessageWithAttachmentsEntity>,
    ) = collector.emit(
        value.map(
            transform = StudentAbsenceMessageItemFunction(
                repository = repository,
                currentUserId = currentUserId,
                orgUnitId = orgUnitId,
                absenceId = absenceId,
                messageThreadId = messageThreadId,
                absenceNotification = repository.dataSourceFactory.localDataSource.getAbsenceDetails(
                    childId = childId,
                    absenceId = absenceId
                )?.isAbsenceNotification ?: false,
            ),
        )
    )
}
