/*
 * Holds one titled text entry of a plan, read from JSON by Gson.
 */
package parent.vigilo.no.parentapplication.data.plan.model

import com.google.gson.annotations.SerializedName

data class CustomFieldApiModel(
    @SerializedName("title")
    val title: String,
    @SerializedName("text")
    val text: String
)
