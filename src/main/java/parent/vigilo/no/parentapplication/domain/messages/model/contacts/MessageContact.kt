/*
 * Abstract parcelable base for contacts: each subclass fixes its ContactType and gains an
 * abbreviation and a full name built from its names.
 */
package parent.vigilo.no.parentapplication.domain.messages.model.contacts

import android.os.Parcelable
import androidx.annotation.ColorInt
import parent.vigilo.no.parentapplication.ui.base.BaseDifferItem
import parent.vigilo.no.parentapplication.utils.getAbbreviation

abstract class MessageContact(
    open val id: String,
    open val firstName: String,
    open val lastName: String,
    open val alias: String?,
    val type: ContactType,
    @ColorInt open val avatarColor: Int,
    open val profilePictureUrl: String?,
    @ColorInt open val avatarTextColor: Int
) : Parcelable, BaseDifferItem {

    /**
     * Recomputed on each read from firstName and lastName.
     */
    val abbreviation: String
        get() = getAbbreviation(firstName, lastName)

    /**
     * Joins the names with one space, so "Ann" and "Lee" give "Ann Lee".
     */
    val fullName
        get() = "$firstName $lastName"
}
