/*
 * Parcelable child model whose display values and category flags are worked out from its
 * constructor values when each instance is created.
 */
package parent.vigilo.no.parentapplication.domain.children.model

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.utils.getAbbreviation

@Parcelize
data class Child(
        val id: String,
        val firstName: String,
        val lastName: String,
        val type: ChildType,
        @ColorInt val avatarColor: Int
) : Parcelable {
    val abbreviation = getAbbreviation(firstName, lastName)
    val fullName = "$firstName $lastName"
    /**
     * AFTERSCHOOL children also count as students, so isStudent and isChildCare are never both
     * true.
     */
    val isStudent = type == ChildType.SCHOOL || type == ChildType.AFTERSCHOOL
    val isChildCare = type == ChildType.CHILDCARE
    val isUndefined = type == ChildType.UNDEFINED
}
