/*
 * Turns the repository's badge flow into one summary per tab. Each emission drops entries without
 * a badge and groups the rest by BadgeType. Each group then becomes the children it touches, their
 * summed countNew and the matching MainTabItem. Types with no badged entries produce no summary,
 * so an emission can map to an empty list.
 */
package parent.vigilo.no.parentapplication.domain.home.interactor

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import parent.vigilo.no.parentapplication.core.base.useCase.UseCaseWithoutParams
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository
import parent.vigilo.no.parentapplication.domain.home.model.BadgesData
import parent.vigilo.no.parentapplication.ui.activity.model.MainTabItem

class GetBadgesFlowUseCase @Inject constructor(
    private val badgesRepository: BadgesRepository,
    private val childrenRepository: ChildrenRepository,
) : UseCaseWithoutParams<Flow<List<BadgesData>>>() {

    override suspend fun buildUseCase(): Flow<List<BadgesData>> {
        return badgesRepository.getBadgesDataFlow()
            .map { badges ->
                badges.filter { it.hasBadge }
                    .groupBy { it.type }
                    .map { (type, entries) ->
                        val children = entries.mapNotNull {
                            // Ids the children repository cannot resolve are dropped from the
                            // list, but their counts still go into the sum below.
                            childrenRepository.getChildById(it.childId)
                        }
                        // For example, two NEWS entries with countNew 3 and 2 give a NEWS tab
                        // count of 5.
                        val badgesCount = entries.sumOf { it.countNew }
                        // The when covers every enum value, so a new BadgeType will not compile
                        // until it is mapped to a tab.
                        val mainTabItem = when (type) {
                            BadgeType.NEWS -> MainTabItem.NEWS
                            BadgeType.ABSENCES -> MainTabItem.ABSENCES
                            BadgeType.MESSAGES -> MainTabItem.MESSAGES
                            BadgeType.MORE -> MainTabItem.MORE
                        }
                        BadgesData(children, badgesCount, mainTabItem)
                    }
            }
    }
}
