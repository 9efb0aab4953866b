/*
 * Builds the paged absence feed for one child. The child's id is first turned into an account id
 * through GetUserIdByChildIdUseCase. That account id decides a feature flag through
 * LaunchDarklyManager. The flag and the child then go to the repository, whose paging flow is
 * returned.
 */
package parent.vigilo.no.parentapplication.domain.absences.interactor

import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

import parent.vigilo.no.parentapplication.core.LaunchDarklyManager
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.absences.AbsenceFeedItem
import parent.vigilo.no.parentapplication.domain.absences.repository.AbsencesRepository
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.user.interactor.GetUserIdByChildIdUseCase

class GetAbsencesFeedPagingSourceUseCase @Inject constructor(
    private val absencesRepository: AbsencesRepository,
    private val launchDarklyManager: LaunchDarklyManager,
    private val getUserIdByChildIdUseCase: GetUserIdByChildIdUseCase
) : UseCase<Flow<PagingData<AbsenceFeedItem>>, GetAbsencesFeedPagingSourceUseCase.Params>() {

    override suspend fun buildUseCase(params: Params): Flow<PagingData<AbsenceFeedItem>> {
        // This call is awaited first because the flag check needs the account id. If it fails, the
        // call ends before any feed is built.
        val accountId =  getUserIdByChildIdUseCase.execute(GetUserIdByChildIdUseCase.Params(params.child.id))
        return absencesRepository.getAbsencesDataSource(
            child = params.child,
            shouldShowSfoRelatedChanges = launchDarklyManager.isSfoAbsencesEnabled(accountId)
        )
    }

    class Params(val child: Child)
}
