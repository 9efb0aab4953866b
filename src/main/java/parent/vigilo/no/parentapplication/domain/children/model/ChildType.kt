/*
 * Child categories that Gson maps to and from the string in each SerializedName annotation, not
 * the constant name.
 */
package parent.vigilo.no.parentapplication.domain.children.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class ChildType {
    @SerializedName("school")
    SCHOOL,
    @SerializedName("childCare")
    CHILDCARE,
    @SerializedName("afterSchool")
    AFTERSCHOOL,
    @SerializedName("undefined")
    UNDEFINED,
}
