/*
 * Parcelable news feed item with a title, sender, body, org unit id and link. childId defaults to
 * null.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AllergyAction(
    val title: String,
    val senderName: String,
    val childId: String? = null,
    val body: String,
    val orgUnitId: String,
    val link: String
) : NewsFeedItem, Parcelable {
    /**
     * Always today's date, recomputed on each read.
     */
    override val date: LocalDate
        get() = LocalDate.now()
}
