/*
 * Holds a request body that changes only a checkout note's end date.
 */
package parent.vigilo.no.parentapplication.data.checkout_notes.model

import com.google.gson.annotations.SerializedName

data class UpdateCheckoutNoteToDateRequestApiModel(
    @SerializedName("toDate") val toDate: String
)
