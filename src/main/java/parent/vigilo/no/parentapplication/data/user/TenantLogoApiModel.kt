package parent.vigilo.no.parentapplication.data.user

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.ProfilePictureApiModel

/**
 * The tenant's graphical profile; only the logo is read.
 */
data class TenantLogoApiModel(
    @SerializedName("logo")
    val logo: ProfilePictureApiModel?
)
