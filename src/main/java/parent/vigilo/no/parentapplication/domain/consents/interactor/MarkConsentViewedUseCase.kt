/*
 * Marks a consent form as viewed for one child, then refreshes the news feed's required actions
 * and that child's badges. The three calls run in sequence, so both refreshes start only after the
 * viewed state is recorded. If any call throws, the later steps do not run.
 */
package parent.vigilo.no.parentapplication.domain.consents.interactor

import javax.inject.Inject
import parent.vigilo.no.parentapplication.core.base.useCase.UseCase
import parent.vigilo.no.parentapplication.domain.children.model.Child
import parent.vigilo.no.parentapplication.domain.consents.ConsentsRepository
import parent.vigilo.no.parentapplication.domain.consents.model.ConsentForm
import parent.vigilo.no.parentapplication.domain.home.BadgeType
import parent.vigilo.no.parentapplication.domain.home.BadgesRepository
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedRepository

class MarkConsentViewedUseCase @Inject constructor(
        private val consentsRepository: ConsentsRepository,
        private val badgesRepository: BadgesRepository,
        private val newsFeedRepository: NewsFeedRepository,
        ) : UseCase<Unit, MarkConsentViewedUseCase.Params>() {
    override suspend fun buildUseCase(params: Params) {
        consentsRepository.markConsentViewed(params.consentForm, params.child.id)
        newsFeedRepository.refreshRequiredActions()
        // Requests a badge update for this one child, limited to the NEWS and MORE badge types.
        badgesRepository.updateBadgesData(listOf(params.child), listOf(BadgeType.NEWS, BadgeType.MORE))
    }

    class Params(val consentForm: ConsentForm, val child: Child)
}
