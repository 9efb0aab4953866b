/*
 * Describes an administration staff member as a message contact. It passes its shared fields up to
 * MessageContact with the type fixed to ADMINISTRATION, and adds a job title.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.contacts

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel from the constructor properties, so jobTitle is written too, and
 * MessageContact's state is rebuilt by the constructor call.
 */
@Parcelize
data class AdministrationContact(
    override val id: String,
    override val firstName: String,
    override val lastName: String,
    val jobTitle: String,
    override val alias: String?,
    @ColorInt override val avatarColor: Int,
    @ColorInt override val avatarTextColor: Int,
    override val profilePictureUrl: String?,
) : MessageContact(id, firstName, lastName, alias, ContactType.ADMINISTRATION, avatarColor, profilePictureUrl, avatarTextColor),
    Parcelable {
    /**
     * The contact's id serves as its item identifier.
     */
    override val itemIdentifier: String
        get() = id
}
