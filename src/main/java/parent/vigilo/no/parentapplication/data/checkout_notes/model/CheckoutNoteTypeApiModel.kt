/*
 * Holds one checkout note type as read by Gson, with its category, active and deleted flags and an
 * optional deletion time; unlike the item model it is not Parcelable.
 */
package parent.vigilo.no.parentapplication.data.checkout_notes.model

import com.google.gson.annotations.SerializedName
import java.time.ZonedDateTime

data class CheckoutNoteTypeApiModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("useComment")
    val useComment: Boolean,
    @SerializedName("category")
    val category: String,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("isDeleted")
    val isDeleted: Boolean,
    @SerializedName("deletedAt")
    val deletedAt: ZonedDateTime?
) {
    /**
     * Known values for category, kept as shared string constants.
     */
    companion object {
        const val CATEGORY_AFTERSCHOOL_CHECK_OUT = "afterSchoolCheckOut"
        const val CATEGORY_GENERAL = "general"
        const val CATEGORY_UNKNOWN = "unknown"
    }
}
