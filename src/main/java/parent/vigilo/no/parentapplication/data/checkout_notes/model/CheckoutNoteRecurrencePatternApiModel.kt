/*
 * Holds a recurrence pattern read by Gson and made Parcelable for passing between Android
 * components.
 */
package parent.vigilo.no.parentapplication.data.checkout_notes.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutNoteRecurrencePatternApiModel(
    @SerializedName("recurrenceType")
    val recurrenceType: String,
    @SerializedName("interval")
    val interval: Int,
    @SerializedName("daysOfWeek")
    val daysOfWeek: List<String>?
): Parcelable
