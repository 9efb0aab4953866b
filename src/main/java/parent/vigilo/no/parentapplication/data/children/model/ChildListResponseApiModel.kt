/*
 * Gson model wrapping a JSON items array of ChildApiModel entries.
 */
package parent.vigilo.no.parentapplication.data.children.model

import com.google.gson.annotations.SerializedName

data class ChildListResponseApiModel(
	@SerializedName("items")
	val items: List<ChildApiModel>
)
