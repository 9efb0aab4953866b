/*
 * Copies the four notification flags from a user settings entity into the domain
 * NotificationSettings value. The result carries no user or tenant information.
 */
package parent.vigilo.no.parentapplication.domain.mapper.user

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.user.UserSettingsEntity
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.settings.UserNotificationSettings

class UserSettingsMapper @Inject constructor(): Mapper<UserSettingsEntity, UserNotificationSettings.NotificationSettings> {
    override fun map(from: UserSettingsEntity): UserNotificationSettings.NotificationSettings {
        // TenantNotificationSettingsMapper copies the same four flags inline, so a new flag has to
        // be added in both places to keep them consistent.
        return UserNotificationSettings.NotificationSettings(
            areRoutinesEnabled = from.areRoutinesEnabled,
            areNewsEnabled = from.areNewsEnabled,
            areAbsencesEnabled = from.areAbsencesEnabled,
            areMessagesEnabled = from.areMessagesEnabled
        )
    }
}
