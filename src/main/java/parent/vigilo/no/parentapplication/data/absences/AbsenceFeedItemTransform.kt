/*
 * Turns one combined absence feed entity into a domain feed item by passing it to the repository's
 * absencesFeedItemMapper, packaged as a suspend function value that PagingData.map can apply.
 */
package parent.vigilo.no.parentapplication.data.absences

import parent.vigilo.no.parentapplication.data.entity.feeds.absences.AbsenceFeedItemEntityCombined
import parent.vigilo.no.parentapplication.domain.absences.AbsenceFeedItem
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.mapper.absences.AbsencesFeedItemMapper

internal class AbsenceFeedItemTransform(
    private val repository: AbsencesRepositoryImpl,
    private val currentUserId: String,
    private val child: Child
) : suspend (AbsenceFeedItemEntityCombined) -> AbsenceFeedItem {
    override suspend fun invoke(combined: AbsenceFeedItemEntityCombined): AbsenceFeedItem {
        // Freshness and the edit flag are looked up again on every invoke, so each item gets their
        // values at the moment paging maps it, not at construction.
        return with(repository) {
            absencesFeedItemMapper.map(
                combined, AbsencesFeedItemMapper.Params(
                    currentUserId = currentUserId,
                    isFresh = isAbsenceFeedRefreshedRecently(child.id),
                    isEditAbsenceEnabled = launchDarklyManager.isEditAbsencesEnabled(
                        currentUserId
                    ),
                )
            )
        }
    }
}
