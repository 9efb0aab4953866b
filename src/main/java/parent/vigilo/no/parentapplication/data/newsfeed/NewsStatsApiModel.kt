package parent.vigilo.no.parentapplication.data.newsfeed

import com.google.gson.annotations.SerializedName

/**
 * News badge statistics, one entry per child.
 */
data class NewsStatsApiModel(@SerializedName("items") val items: List<NewsStatsEntryApiModel>)
