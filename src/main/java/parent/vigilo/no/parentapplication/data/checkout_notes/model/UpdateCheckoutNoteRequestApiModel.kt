/*
 * Holds the body for editing a checkout note: the same fields as the create request, except that
 * no child ids are sent.
 */
package parent.vigilo.no.parentapplication.data.checkout_notes.model

import com.google.gson.annotations.SerializedName

data class UpdateCheckoutNoteRequestApiModel(
    @SerializedName("category") val category: String,
    @SerializedName("typeId") val typeId: String,
    @SerializedName("fromDate") val fromDate: String,
    @SerializedName("toDate") val toDate: String,
    @SerializedName("recurrencePattern") val recurrencePattern: CheckoutNoteRecurrencePatternApiModel,
    @SerializedName("timeOfDay") val timeOfDay: String,
    @SerializedName("noteText") val noteText: String
)
