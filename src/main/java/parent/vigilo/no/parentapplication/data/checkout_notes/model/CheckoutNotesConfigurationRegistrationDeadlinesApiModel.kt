/*
 * Gson maps the registration-deadline settings for one organizational unit and note category; the
 * four nullable fields may come back null.
 */
package parent.vigilo.no.parentapplication.data.checkout_notes.model

import com.google.gson.annotations.SerializedName

data class CheckoutNotesConfigurationRegistrationDeadlinesApiModel(
    @SerializedName("organizationalUnitId") val orgUnitId: String,
    @SerializedName("noteCategory") val noteCategory: String,
    @SerializedName("numberOfDaysBefore") val numberOfDaysBefore: Int?,
    @SerializedName("timeOfDay") val timeOfDay: String?,
    @SerializedName("earliestAllowedDate") val earliestAllowedDate: String?,
    @SerializedName("earliestAllowedDateDeadline") val earliestAllowedDateDeadline: String?
)
