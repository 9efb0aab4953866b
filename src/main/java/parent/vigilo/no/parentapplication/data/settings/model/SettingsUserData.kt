/*
 * Pairs a user with that user's list of push-notification preferences, mapped by Gson from the
 * keys user and pushNotificationSettings.
 */
package parent.vigilo.no.parentapplication.data.settings.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.domain.user.User

data class SettingsUserData(
    @SerializedName("user")
    val user: User,

    @SerializedName("pushNotificationSettings")
    val pushNotificationSettings: List<NotificationSettingsRequest>
)
