/*
 * Pairs an absence code's id with its name and parcels it by hand, writing and reading both
 * strings in the same order.
 */
package parent.vigilo.no.parentapplication.domain.absences.model

import android.os.Parcel
import android.os.Parcelable

data class AbsenceCode(
    val id: String,
    val name: String
) : Parcelable {

    /**
     * Reads in writeToParcel's order; the !! throws if either string comes back null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    /**
     * The companion is named CREATOR because Android looks up the creator by that field name.
     */
    companion object CREATOR : Parcelable.Creator<AbsenceCode> {
        override fun createFromParcel(parcel: Parcel): AbsenceCode = AbsenceCode(parcel)

        override fun newArray(size: Int): Array<AbsenceCode?> = arrayOfNulls(size)
    }
}
