/*
 * Holds the person id, first name and last name of a user linked to checkout notes, read by Gson
 * and Parcelable.
 */
package parent.vigilo.no.parentapplication.data.checkout_notes.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutNoteUserApiModel(
    @SerializedName("personId")
    val personId: String,
    @SerializedName("firstName")
    val firstName: String,
    @SerializedName("lastName")
    val lastName: String,
): Parcelable
