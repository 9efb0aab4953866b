/*
 * Holds per-unit flags telling whether messages may be sent and absences registered.
 */
package parent.vigilo.no.parentapplication.data.children.model

import com.google.gson.annotations.SerializedName

data class OrgUnitFeaturesApiModel(
	@SerializedName("canSendMessages")
	val canSendMessages: Boolean,
	@SerializedName("canRegisterAbsences")
	val canRegisterAbsences: Boolean
)
