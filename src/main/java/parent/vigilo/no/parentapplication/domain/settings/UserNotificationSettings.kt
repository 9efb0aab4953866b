/*
 * Pairs a user and a tenant with four independent on/off notification flags, one each for
 * routines, news, absences and messages.
 */
package parent.vigilo.no.parentapplication.domain.settings

import parent.vigilo.no.parentapplication.domain.tenant.TenantInfo

data class UserNotificationSettings(
    val userId: String,
    val tenant: TenantInfo,
    val settings: NotificationSettings
) {
    data class NotificationSettings(
        val areRoutinesEnabled: Boolean,
        val areNewsEnabled: Boolean,
        val areAbsencesEnabled: Boolean,
        val areMessagesEnabled: Boolean
    )
}
