/*
 * Models an organizational unit from JSON and derives its kind from the raw type string.
 */
package parent.vigilo.no.parentapplication.data.children.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrgUnitApiModel(
	@SerializedName("id")
	val id: String,
	@SerializedName("name")
	val name: String?,
	@SerializedName("groups")
	val groupApiModels: List<GroupApiModel>?,
	@SerializedName("type")
	val type: String,
	@SerializedName("alias")
	val alias: String?,
	@SerializedName("features")
	val features: OrgUnitFeaturesApiModel?,
	@SerializedName("isActive")
	val isActive: Boolean,
	@SerializedName("isActiveInFuture")
	val isActiveInFuture: Boolean,
) : Serializable {

	/**
	 * Exact, case-sensitive match: type childcare gives true, Childcare gives false.
	 */
	val isChildcare: Boolean get() = type == "childcare"

	/**
	 * True only when type is afterSchool, the same string as CommunicatorType.AFTERSCHOOL's key.
	 */
	val isSfo: Boolean get() = type == "afterSchool"
}
