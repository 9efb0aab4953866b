/*
 * Describes a child as a message contact and forwards every field to MessageContact with the type
 * fixed to CHILD.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.contacts

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes the constructor properties, and unparcelling runs them back through the same
 * constructor.
 */
@Parcelize
data class ChildContact(
    override val id: String,
    override val firstName: String,
    override val lastName: String,
    override val alias: String?,
    @ColorInt override val avatarColor: Int,
    @ColorInt override val avatarTextColor: Int,
    override val profilePictureUrl: String?,
) : MessageContact(id, firstName, lastName, alias, ContactType.CHILD, avatarColor, profilePictureUrl, avatarTextColor),
    Parcelable {
    /**
     * Declared as Any rather than String, yet it returns the id string.
     */
    override val itemIdentifier: Any
        get() = id
}
