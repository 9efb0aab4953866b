/*
 * Holds one checkout note for a child at an org unit: its schedule (date range, time, recurrence,
 * occurrence dates), text, audit names and timestamps, and flags for allowed edits; only updatedAt
 * may be null.
 */
package parent.vigilo.no.parentapplication.domain.checkout_notes

import android.os.Parcelable
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutNote(
    val id: String,
    val orgUnitId: String,
    val childId: String,
    val type: CheckoutNoteType,
    val recurrencePattern: CheckoutNoteRecurrencePattern,
    val dateOccurrences: List<LocalDate>,
    val createdAt: ZonedDateTime,
    val updatedAt: ZonedDateTime?,
    val isRecurring: Boolean,
    val startDate: LocalDate,
    val endDate: LocalDate,
    val time: LocalTime,
    val noteText: String,
    val isEnabled: Boolean,
    val canUpdate: Boolean,
    val canUpdateToDate: Boolean,
    val canDelete: Boolean,
    val createdByFullName: String,
    val updatedByFullName: String
) : Parcelable
