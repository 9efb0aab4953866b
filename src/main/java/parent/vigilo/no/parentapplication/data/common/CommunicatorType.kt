/*
 * Names the kinds of message participants, each constant's key equal to its JSON name.
 */
package parent.vigilo.no.parentapplication.data.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
enum class CommunicatorType(val key: String) {
	/**
	 * key lets code use the wire string directly, e.g. LEGAL_GUARDIAN.key is legalGuardian.
	 */
	@SerializedName("client") CLIENT("client"),
	@SerializedName("childcare") CHILDCARE("childcare"),
	@SerializedName("afterSchool") AFTERSCHOOL("afterSchool"),
	@SerializedName("employee") EMPLOYEE("employee"),
	@SerializedName("legalGuardian") LEGAL_GUARDIAN("legalGuardian"),
	@SerializedName("tenant") TENANT("tenant"),
}
