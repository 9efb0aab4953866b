/*
 * Refreshes badge data by passing a list of children and badge types to the badges repository;
 * each Params field left null widens that side to everything.
 */
package parent.vigilo.no.parentapplication.domain.home.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.ChildrenRepository
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository

class UpdateBadgesUseCase @Inject constructor(
    private val badgesRepository: BadgesRepository,
    private val childrenRepository: ChildrenRepository,
) : UseCase<Unit, UpdateBadgesUseCase.Params>() {

    override suspend fun buildUseCase(params: Params) {
        // A null child takes every child from the children repository; otherwise only that one
        // child is updated.
        val children = if (params.child != null) listOf(params.child) else childrenRepository.getChildren()
        // A null type likewise expands to every BadgeType value.
        val types = if (params.type != null) listOf(params.type) else BadgeType.values().toList()
        badgesRepository.updateBadgesData(children, types)
    }

    class Params(
        val child: Child? = null,
        val type: BadgeType? = null,
    )
}
