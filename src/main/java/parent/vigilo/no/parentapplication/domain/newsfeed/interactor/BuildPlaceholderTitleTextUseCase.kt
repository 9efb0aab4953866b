/*
 * Builds the greeting title shown when the feed is empty. It picks a morning, day, afternoon,
 * evening or night template from the current local hour and fills in the first name from the first
 * active session.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed.interactor

import java.time.LocalTime
import javax.inject.Inject
import parent.vigilo.no.parentapplication.R
import parent.vigilo.no.parentapplication.auth.manager.SessionKeeper
import parent.vigilo.no.parentapplication.core.ResourceProvider
import parent.vigilo.no.parentapplication.core.base.useCase.BlockingUseCaseWithoutParams

class BuildPlaceholderTitleTextUseCase @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val sessionKeeper: SessionKeeper
) : BlockingUseCaseWithoutParams<String>() {

    override fun execute(): String {
        // Falls back to an empty name when there is no active session or its first name is null,
        // so the template still formats.
        val userName = sessionKeeper.getAllActiveSessions().firstOrNull()?.userFirstName.orEmpty()
        // The hour runs from 0 to 23. Hour 0 is grouped with evening, so only hours 23 and 1 to 5
        // reach the night template. For example, 14 gives day and 15 gives afternoon.
        return when (LocalTime.now().hour) {
            in 6..11 -> resourceProvider.getString(R.string.no_items_morning_title_template, userName)
            in 12..14 -> resourceProvider.getString(R.string.no_items_day_title_template, userName)
            in 15..19 -> resourceProvider.getString(R.string.no_items_afternoon_title_template, userName)
            in 20..22, 0 -> resourceProvider.getString(R.string.no_items_evening_title_template, userName)
            else -> resourceProvider.getString(R.string.no_items_night_title_template, userName)
        }
    }
}
