/*
 * Holds the body of a create-checkout-note request, which Gson writes with each property under the
 * JSON key named in its annotation.
 */
package parent.vigilo.no.parentapplication.data.checkout_notes.model

import com.google.gson.annotations.SerializedName

data class CreateCheckoutNoteRequestApiModel(
    @SerializedName("childPersonIds") val childPersonIds: List<String>,
    @SerializedName("category") val category: String,
    @SerializedName("typeId") val typeId: String,
    @SerializedName("fromDate") val fromDate: String,
    @SerializedName("toDate") val toDate: String,
    @SerializedName("recurrencePattern") val recurrencePattern: CheckoutNoteRecurrencePatternApiModel,
    @SerializedName("timeOfDay") val timeOfDay: String,
    @SerializedName("noteText") val noteText: String
)
