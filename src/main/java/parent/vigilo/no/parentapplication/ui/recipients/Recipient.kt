/*
 * Parcelable row model for one recipient, shown in the recipients list.
 */
package parent.vigilo.no.parentapplication.ui.recipients

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class Recipient(
    val name: String,
    val title: String,
    val type: RecipientType,
    val avatarColor: Int,
    val alias: String?,
    val abbreviation: String,
    val profilePictureUrl: String?
) : Parcelable, RecipientListItem {

    /**
     * Derived from the data-class hashCode over all seven fields, so changing any field gives a
     * different identifier.
     */
    override val itemIdentifier: Any
        get() = hashCode()
}
