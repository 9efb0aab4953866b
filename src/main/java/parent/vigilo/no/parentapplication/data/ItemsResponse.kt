package parent.vigilo.no.parentapplication.data

import com.google.gson.annotations.SerializedName

/**
 * A list response of the check-in-note endpoints.
 */
data class ItemsResponse<T>(
    @SerializedName("items")
    val items: List<T>
)
