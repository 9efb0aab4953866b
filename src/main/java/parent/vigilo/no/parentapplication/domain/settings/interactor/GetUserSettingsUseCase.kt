/*
 * Hands the repository's tenant notification settings Flow straight to callers; with no base use
 * case class, nothing switches context here and callers collect the Flow themselves.
 */
package parent.vigilo.no.parentapplication.domain.settings.interactor

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import parent.vigilo.no.parentapplication.domain.settings.SettingsRepository
import parent.vigilo.no.parentapplication.domain.settings.UserNotificationSettings

class GetUserSettingsUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository
) {
    fun execute(): Flow<List<UserNotificationSettings>> {
        return settingsRepository.getTenantNotificationSettings()
    }
}
