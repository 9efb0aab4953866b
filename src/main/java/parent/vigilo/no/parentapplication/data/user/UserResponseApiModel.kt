package parent.vigilo.no.parentapplication.data.user

import com.google.gson.annotations.SerializedName

/**
 * The api/current-user payload; SettingsUserData reads the same payload.
 */
data class UserResponseApiModel(
    @SerializedName("user")
    val user: UserApiModel
)
