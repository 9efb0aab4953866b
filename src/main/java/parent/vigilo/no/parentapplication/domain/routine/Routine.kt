/*
 * Holds one routine entry for the news feed, made Parcelable by @Parcelize; its feed date and
 * duration are recomputed from its timestamps on every access.
 */
package parent.vigilo.no.parentapplication.domain.routine

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import java.time.Duration
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.domain.newsfeed.NewsFeedItem

@Keep
@Parcelize
data class Routine(
        val id: String,
        val title: String,
        @DrawableRes val iconRes: Int,
        val employee: Employee? = null,
        val startTime: ZonedDateTime? = null,
        val endTime: ZonedDateTime? = null,
        val routineType: RoutineType,
        val comment: String? = null,
        val createdAt: ZonedDateTime,
        val isSeen: Boolean,
        val editedBy: Employee? = null,
        val feedItemType: String
) : Parcelable, NewsFeedItem {

    /**
     * Takes the calendar date in createdAt's own zone, not the device's.
     */
    override val date: LocalDate get() = createdAt.toLocalDate()

    /**
     * Null unless both times are set; e.g. 08:00 to 09:30 gives 1 h 30 min.
     */
    val duration: Duration? get() = startTime?.let { endTime?.let { Duration.between(startTime, endTime) } }

}
