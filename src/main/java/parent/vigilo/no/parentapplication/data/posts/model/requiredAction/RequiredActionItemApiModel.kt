/*
 * Holds one required action as Gson reads it: its kind plus a map of named string properties.
 */
package parent.vigilo.no.parentapplication.data.posts.model.requiredAction

import com.google.gson.annotations.SerializedName

import java.util.HashMap

data class RequiredActionItemApiModel(
    @SerializedName("type")
    val type: RequiredActionType,
    @SerializedName("properties")
    val properties: HashMap<String, String>
)
