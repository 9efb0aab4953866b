/*
 * Carries one push-notification preference (message type, device id and an on/off flag), mapped by
 * Gson under matching JSON keys.
 */
package parent.vigilo.no.parentapplication.data.settings.model

import com.google.gson.annotations.SerializedName

data class NotificationSettingsRequest(
    @SerializedName("messageType")
    val messageType: String,

    @SerializedName("deviceId")
    val deviceId: String,

    @SerializedName("pushEnabled")
    val pushEnabled: Boolean
)
