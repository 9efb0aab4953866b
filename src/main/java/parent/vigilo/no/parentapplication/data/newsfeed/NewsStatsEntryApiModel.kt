package parent.vigilo.no.parentapplication.data.newsfeed

import com.google.gson.annotations.SerializedName

/**
 * Represents the news badge statistics of a single child.
 */
data class NewsStatsEntryApiModel(@SerializedName("childId") val childId: String,
                                           @SerializedName("redBadges") val badges: List<NewsBadgeDataApiModel>) {

    /**
     * Prints badges under the Kotlin name, not the "redBadges" JSON key.
     */
    override fun toString(): String {
        return "NewsStatsEntryApiModel(childId=$childId, badges=$badges)"
    }
}
