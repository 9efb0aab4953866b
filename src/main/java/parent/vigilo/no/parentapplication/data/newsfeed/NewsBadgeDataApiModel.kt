package parent.vigilo.no.parentapplication.data.newsfeed

import com.google.gson.annotations.SerializedName

/**
 * Unread count of one news item type ("post", "routine", "allergy", "consentForm").
 */
data class NewsBadgeDataApiModel(@SerializedName("type") val type: String,
                                 @SerializedName("value") val value: Int)
