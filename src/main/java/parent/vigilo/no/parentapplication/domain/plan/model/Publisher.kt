/*
 * Describes a plan's publisher, with an optional alias, an optional picture url and an avatar
 * color int; the abbreviation and full name are recomputed from the first and last name on each
 * read.
 */
package parent.vigilo.no.parentapplication.domain.plan.model

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.utils.getAbbreviation

@Parcelize
data class Publisher(
    val id: String,
    val firstName: String,
    val lastName: String,
    val alias: String?,
    @ColorInt val avatarColor: Int,
    val profilePictureUrl: String?
) : Parcelable {

    val abbreviation: String
        get() = getAbbreviation(firstName, lastName)

    val fullName: String
        get() = "$firstName $lastName"
}
