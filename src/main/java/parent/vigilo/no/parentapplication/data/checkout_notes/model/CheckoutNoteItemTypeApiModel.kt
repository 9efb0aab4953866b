/*
 * Holds a checkout note item type parsed by Gson from the keys id, name and useComment, and is
 * Parcelable for passing between Android components.
 */
package parent.vigilo.no.parentapplication.data.checkout_notes.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckoutNoteItemTypeApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("useComment")
    val useComment: Boolean
): Parcelable
