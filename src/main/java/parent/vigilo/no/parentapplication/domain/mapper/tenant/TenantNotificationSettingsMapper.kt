/*
 * Builds a user's notification settings for one tenant from a combined record that holds tenant
 * info and optional settings. The tenant part goes through TenantInfoMapper, and the four enabled
 * flags are copied directly.
 */
package parent.vigilo.no.parentapplication.domain.mapper.tenant

import javax.inject.Inject
import parent.vigilo.no.parentapplication.data.entity.user.TenantSettingsEntityCombined
import parent.vigilo.no.parentapplication.domain.base.Mapper
import parent.vigilo.no.parentapplication.domain.settings.UserNotificationSettings

class TenantNotificationSettingsMapper @Inject constructor(
    private val tenantInfoMapper: TenantInfoMapper
): Mapper<TenantSettingsEntityCombined, UserNotificationSettings?> {
    override fun map(from: TenantSettingsEntityCombined): UserNotificationSettings? {
        // Callers get null, not an object with default flags, when the combined record has no
        // settings entity.
        if (from.settingsEntity == null) return null

        return UserNotificationSettings(
            userId = from.settingsEntity.userId,
            tenant = tenantInfoMapper.map(from.tenantInfo),
            settings = with(from.settingsEntity) {
                // Inside with, the flag names refer to the settings entity's properties.
                UserNotificationSettings.NotificationSettings(
                    areRoutinesEnabled = areRoutinesEnabled,
                    areNewsEnabled = areNewsEnabled,
                    areAbsencesEnabled = areAbsencesEnabled,
                    areMessagesEnabled = areMessagesEnabled
                )
            }
        )
    }
}
