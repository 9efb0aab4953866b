/*
 * Receives each PagingData snapshot of combined absence entities, maps it to domain feed items
 * with AbsenceFeedItemTransform and forwards the result to the wrapped downstream collector.
 */
package parent.vigilo.no.parentapplication.data.absences

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector
import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntityCombined
import parent.vigilo.no.parentapplication.domain.absences.AbsenceFeedItem
import parent.vigilo.no.parentapplication.domain.children.model.Child

class AbsencesDataSourceCollector(
    private val collector: FlowCollector<PagingData<AbsenceFeedItem>>,
    private val repository: AbsencesRepositoryImpl,
    private val currentUserId: String,
    private val child: Child
) : FlowCollector<PagingData<AbsenceFeedItemEntityCombined>> {
    override suspend fun emit(value: PagingData<AbsenceFeedItemEntityCombined>) {
        // PagingData.map is lazy: the transform runs per item as pages load, and a new transform
        // is built for each snapshot.
        val data = value.map(AbsenceFeedItemTransform(repository, currentUserId, child))
        collector.emit(data)
    }
}
