/*
 * Lists the required action kinds. Each constant's Gson name matches its type string, and @Keep
 * stops shrinking from renaming the constants.
 */
package parent.vigilo.no.parentapplication.data.posts.model.requiredAction

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
enum class RequiredActionType(val type : String){
    @SerializedName("fillAllergies")
    FILL_ALLERGIES("fillAllergies"),
    @SerializedName("fillConsentForm")
    FILL_CONSENT_FORM("fillConsentForm")
}
