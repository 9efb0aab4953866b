/*
 * Holds one child as parsed from JSON, each property bound to its key by Gson's SerializedName.
 */
package parent.vigilo.no.parentapplication.data.children.model

import com.google.gson.annotations.SerializedName
import parent.vigilo.no.parentapplication.data.common.ProfilePictureApiModel

class ChildApiModel(
	@SerializedName("childId")
	val childId: String,
	@SerializedName("organizationalUnits")
	val orgUnits: List<OrgUnitApiModel>? = emptyList(),
	@SerializedName("firstName")
	val firstName: String,
	@SerializedName("lastName")
	val lastName: String,
	@SerializedName("type")
	val type: String,
	@SerializedName("profilePicture")
	val profilePicture: ProfilePictureApiModel?
)
