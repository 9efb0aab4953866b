/*
 * Holds the list of enabled category strings that Gson reads from the configuration JSON.
 */
package parent.vigilo.no.parentapplication.data.checkout_notes.model

import com.google.gson.annotations.SerializedName

data class CheckoutNotesConfigurationApiModel(
    @SerializedName("enabledCategories")
    val enabledCategories: List<String>
)
