/*
 * Adapts a flow of combined absence entity pages into a flow of domain feed item pages; collecting
 * it collects the upstream flow once through a new AbsencesDataSourceCollector.
 */
package parent.vigilo.no.parentapplication.data.absences

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntityCombined
import parent.vigilo.no.parentapplication.domain.absences.AbsenceFeedItem
import parent.vigilo.no.parentapplication.domain.children.model.Child

class AbsencesDataSourceFlow(
    private val flow: Flow<PagingData<AbsenceFeedItemEntityCombined>>,
    private val repository: AbsencesRepositoryImpl,
    private val currentUserId: String,
    private val child: Child
) : Flow<PagingData<AbsenceFeedItem>> {
    override suspend fun collect(collector: FlowCollector<PagingData<AbsenceFeedItem>>) {
        // No buffering or dispatcher change is added here, so snapshots reach the downstream
        // collector in upstream order.
        flow.collect(AbsencesDataSourceCollector(collector, repository, currentUserId, child))
    }
}
