/*
 * Enumerates child types whose JSON names equal their key strings.
 */
package parent.vigilo.no.parentapplication.data.children.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
@Deprecated("type doesn't separate children anyway so this enum is not needed for now")
enum class ChildType(val key: String) {
	/**
	 * key repeats the serialized name, e.g. CHILDCARE.key is childcare.
	 */
	@SerializedName("childcare") CHILDCARE("childcare"),
	@SerializedName("school") SCHOOL("school")
}
