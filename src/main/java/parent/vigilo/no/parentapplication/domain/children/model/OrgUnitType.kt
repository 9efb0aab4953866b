/*
 * Kinds of organizational unit, read by Gson from the wire names below; @Keep preserves the
 * constants when code is shrunk.
 */
package parent.vigilo.no.parentapplication.domain.children.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class OrgUnitType {
    @SerializedName("childcare")
    CHILDCARE,

    @SerializedName("school")
    SCHOOL,

    @SerializedName("afterSchool")
    AFTERSCHOOL,

    @SerializedName("undefined")
    UNDEFINED
}
