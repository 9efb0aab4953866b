/*
 * A parcelable organizational unit; each of its three boolean flags checks the type against one
 * OrgUnitType constant.
 */
package parent.vigilo.no.parentapplication.domain.children.model

import android.os.Parcelable
import androidx.annotation.ColorInt
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OrgUnit(
    val id: String,
    val name: String,
    val type: OrgUnitType,
    val alias: String?,
    @ColorInt val avatarColor: Int,
) : Parcelable {

    val isChildcare: Boolean
        get() = type == OrgUnitType.CHILDCARE

    val isSchool: Boolean
        get() = type == OrgUnitType.SCHOOL

    /**
     * True only for AFTERSCHOOL, so an UNDEFINED type leaves all three flags false.
     */
    val isSfo: Boolean
        get() = type == OrgUnitType.AFTERSCHOOL
}
