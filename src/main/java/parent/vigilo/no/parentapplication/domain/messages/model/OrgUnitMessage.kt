/*
 * Identifies the organisational unit tied to a message and lets callers test its type. It is
 * Parcelable, so it can travel in a Bundle or an Intent.
 */
package parent.vigilo.no.parentapplication.domain.messages.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import parent.vigilo.no.parentapplication.domain.children.model.OrgUnitType

@Parcelize
data class OrgUnitMessage(
    val id: String,
    val type: OrgUnitType,
    val alias: String?,
) : Parcelable {
    /**
     * Each check compares the single type field, so at most one of the three can be true.
     */
    fun isSfo() : Boolean {
        return type == OrgUnitType.AFTERSCHOOL
    }

    fun isChildcare() : Boolean {
        return type == OrgUnitType.CHILDCARE
    }

    fun isSchool() : Boolean {
        return type == OrgUnitType.SCHOOL
    }
}
