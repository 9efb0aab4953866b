/*
 * Gson model holding the id and name of one group.
 */
package parent.vigilo.no.parentapplication.data.children.model

import com.google.gson.annotations.SerializedName

data class GroupApiModel(
	@SerializedName("id")
	val id: String,
	@SerializedName("name")
	val name: String
)
