package parent.vigilo.no.parentapplication.domain.absences.model

import android.os.Parcelable
import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.domain.absences.AbsenceFeedItem

abstract class Absence(
    open val id: String,
    open val fromDate: ZonedDateTime,
    open val toDate: ZonedDateTime,
    open val childId: String,
    open val note: String,
    private val author: Boolean
) : Parcelable, AbsenceFeedItem {

    /**
     * author stays private and is exposed only through this method, which subclasses may override.
     */
    open fun isAuthor(): Boolean = author
}
