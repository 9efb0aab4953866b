/*
 * A Parcelable value describing a staff member, with display text derived from the first and last
 * name.
 */
package parent.vigilo.no.parentapplication.domain.routine

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.utils.getAbbreviation

@Parcelize
data class Employee(
  val id: String,
  val firstName: String,
  val lastName: String,
  val alias: String?,
  val profilePictureUrl: String?,
  val role: String? = null,
  @ColorInt val avatarColor: Int
) : Parcelable {
  /**
   * Computed on each read, not stored, so it is left out of the parcel and of equality.
   */
  val abbreviation: String
    get() = getAbbreviation(firstName, lastName)

  /**
   * Joins the names with one space, so an empty last name leaves a trailing space.
   */
  val fullName: String
    get() = "$firstName $lastName"
}
