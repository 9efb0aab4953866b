package parent.vigilo.no.parentapplication.domain.absences.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Possible absence types (childcare / school / afterschool).
 *
 */
@Parcelize
enum class AbsenceType : Parcelable {
    /**
     * Parcelable, so a chosen type can travel in a Bundle.
     */
    CHILDCARE,
    SCHOOL,
    AFTERSCHOOL
}
