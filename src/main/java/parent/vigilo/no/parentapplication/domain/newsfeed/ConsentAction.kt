/*
 * Parcelable news feed item that names an organizational unit and a child by id and name.
 */
package parent.vigilo.no.parentapplication.domain.newsfeed

import android.os.Parcelable
import java.time.LocalDate
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConsentAction(
    val organizationalUnitId: String,
    val organizationalUnitName: String,
    val childId: String,
    val childFirstName: String,
    val childLastName: String
) : NewsFeedItem, Parcelable {
    /**
     * Read from LocalDate.now() each time and never stored.
     */
    override val date: LocalDate
        get() = LocalDate.now()
}
