/*
 * Holds one checkout note as Gson reads it from JSON, with each property bound to its key by
 * @SerializedName, and is Parcelable through @Parcelize so it can travel in a Bundle or Intent.
 * Dates and times stay raw strings, while nested models carry the note type, the recurrence
 * pattern and the users who registered and last updated it.
 */
package parent.vigilo.no.parentapplication.data.checkout_notes.model

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import android.os.Parcelable

/**
 * Gson fills these properties by reflection, so a key absent from the JSON can leave null in a
 * property Kotlin declares non-null.
 */
@Parcelize
data class CheckoutNoteApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("type")
    val type: CheckoutNoteItemTypeApiModel,
    @SerializedName("childPersonId")
    val childPersonId: String,
    @SerializedName("fromDate")
    val fromDate: String,
    @SerializedName("toDate")
    val toDate: String,
    @SerializedName("recurrencePattern")
    val recurrencePattern: CheckoutNoteRecurrencePatternApiModel,
    @SerializedName("isRecurring")
    val isRecurring: Boolean,
    @SerializedName("dateOccurrences")
    val dateOccurrences: List<String>,
    @SerializedName("timeOfDay")
    val timeOfDay: String,
    @SerializedName("noteText")
    val noteText: String,
    @SerializedName("isEnabled")
    val isEnabled: Boolean,
    @SerializedName("registeredTime")
    val registeredTime: String,
    @SerializedName("registeredBy")
    val registeredBy: CheckoutNoteUserApiModel,
    @SerializedName("lastUpdatedTime")
    val lastUpdatedTime: String,
    @SerializedName("lastUpdatedBy")
    val lastUpdatedBy: CheckoutNoteUserApiModel,
    @SerializedName("organizationalUnitId")
    val organizationalUnitId: String,
    @SerializedName("canUpdate")
    val canUpdate: Boolean,
    @SerializedName("canUpdateToDate")
    val canUpdateToDate: Boolean,
    @SerializedName("canDelete")
    val canDelete: Boolean,
) : Parcelable
