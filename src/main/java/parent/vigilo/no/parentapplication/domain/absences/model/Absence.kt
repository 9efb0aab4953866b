/*
 * Declares the shared fields of an absence, a date range for one child with a note, usable as a
 * parcelable feed item.
 */
package parent.vigilo.no.parentapplication.domain.absences.model

import android.os.Parcelable
import java.time.ZonedDateTime
import parent.vigilo.no.parentapplication.domain.absences.AbsenceFeedItem

/**
 * Abstract with open properties, so each subclass supplies the values and the Parcelable
 * implementation.
 */
abstract class Absence(
    open val id: String,
    open val fromDate: ZonedDateTime,
    open val toDate: ZonedDateTime,
    open val childId: String,
    open val note: String,
    open val isAuthor: Boolean
) : Parcelable, AbsenceFeedItem
