/*
 * Gson model that wraps the list of required actions under "items".
 */
package parent.vigilo.no.parentapplication.data.posts.model.requiredAction

import com.google.gson.annotations.SerializedName

data class RequiredActionsApiResponse(
    @SerializedName("items")
    val items: List<RequiredActionItemApiModel>
)
