/*
 * Holds a person identifier and a scale type, and flattens them into a Parcel as two strings that
 * are read back in the same order to rebuild the object.
 */
package parent.vigilo.no.parentapplication.core.glide.image

import android.os.Parcel
import android.os.Parcelable

import scale.ScaleType

data class LegalGuardianProfileRequestModel(
        val personId: String,
        val scaleType: ScaleType = ScaleType.TEN
) : RequestModel() {
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // There is no super call, so RequestModel's leading int is never written, and CREATOR
            // reads only these two strings.
            writeString(personId)
            writeString(scaleType.name)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LegalGuardianProfileRequestModel> = object : Parcelable.Creator<LegalGuardianProfileRequestModel> {
            override fun createFromParcel(parcel: Parcel) = LegalGuardianProfileRequestModel(
                    parcel.readString(), ScaleType.valueOf(parcel.readString())
            )

            override fun newArray(size: Int) = arrayOfNulls<LegalGuardianProfileRequestModel>(size)
        }
    }
}
